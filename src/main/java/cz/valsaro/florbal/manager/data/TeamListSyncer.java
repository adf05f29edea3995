/*
 * Stateless RxJava Function step that runs TeamDataManager.syncTeamList on the list it receives
 * and passes that list on.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class TeamListSyncer implements Function<List, List> {
    public static final TeamListSyncer INSTANCE = new TeamListSyncer();

    private TeamListSyncer() {}

    @Override
    public List apply(List teams) throws Exception {
        TeamDataManager.syncTeamList(teams);
        return teams;
    }
}
