/*
 * Shared stateless step that calls TeamDataManager.refreshTeamList on each teams list before
 * returning that same list.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class TeamListRefresher implements Function<List, List> {
    public static final TeamListRefresher INSTANCE = new TeamListRefresher();

    private TeamListRefresher() {}

    @Override
    public List apply(List teams) throws Exception {
        TeamDataManager.refreshTeamList(teams);
        return teams;
    }
}
