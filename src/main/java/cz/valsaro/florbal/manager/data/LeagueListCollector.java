/*
 * Stateless RxJava Function step that calls LeagueDataManager.collectLeagueList on the list it
 * receives and returns that same list instance.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class LeagueListCollector implements Function<List, List> {
    public static final LeagueListCollector INSTANCE = new LeagueListCollector();

    private LeagueListCollector() {}

    @Override
    public List apply(List leagueList) throws Exception {
        LeagueDataManager.collectLeagueList(leagueList);
        return leagueList;
    }
}
