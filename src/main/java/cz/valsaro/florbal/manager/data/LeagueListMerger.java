/*
 * Pairs a league list with a divisions ArrayList through
 * LeagueDataManager.matchLeaguesWithDivision and returns the league list; the divisions list is
 * never part of the result.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public final class LeagueListMerger implements BiFunction<List, ArrayList, List> {
    public static final LeagueListMerger INSTANCE = new LeagueListMerger();

    private LeagueListMerger() {}

    @Override
    public List apply(List leagues, ArrayList divisions) throws Exception {
        LeagueDataManager.matchLeaguesWithDivision(leagues, divisions);
        return leagues;
    }
}
