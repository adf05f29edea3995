/*
 * Stateless RxJava Function step that hands each team list to TeamDataManager.collectTeamList and
 * then returns the same object.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class TeamListCollector implements Function<List, List> {
    public static final TeamListCollector INSTANCE = new TeamListCollector();

    private TeamListCollector() {}

    @Override
    public List apply(List teamList) throws Exception {
        TeamDataManager.collectTeamList(teamList);
        return teamList;
    }
}
