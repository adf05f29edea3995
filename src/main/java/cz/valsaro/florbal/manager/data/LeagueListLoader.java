/*
 * Stateless step that passes each league list to LeagueDataManager.loadLeagueList and then returns
 * the identical list instance, not a new one.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class LeagueListLoader implements Function<List, List> {
    public static final LeagueListLoader INSTANCE = new LeagueListLoader();

    private LeagueListLoader() {}

    @Override
    public List apply(List leagues) throws Exception {
        LeagueDataManager.loadLeagueList(leagues);
        return leagues;
    }
}
