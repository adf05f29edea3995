/*
 * Stateless RxJava Function step that runs LeagueDataManager.processLeagueList on the list it
 * receives, then returns that same list so the next stage sees it after the call.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class LeagueListPostProcessor implements Function<List, List> {
    public static final LeagueListPostProcessor INSTANCE = new LeagueListPostProcessor();

    private LeagueListPostProcessor() {}

    @Override
    public List apply(List leagueList) throws Exception {
        LeagueDataManager.processLeagueList(leagueList);
        return leagueList;
    }
}
