/*
 * Shared stateless step that calls TeamDataManager.loadTeamList on each list it receives, then
 * returns that identical list.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class TeamListLoader implements Function<List, List> {
    public static final TeamListLoader INSTANCE = new TeamListLoader();

    private TeamListLoader() {}

    @Override
    public List apply(List teams) throws Exception {
        TeamDataManager.loadTeamList(teams);
        return teams;
    }
}
