/*
 * Stateless RxJava Function step that runs TeamDataManager.processTeamList on the team list and
 * then returns that same list downstream.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class TeamListPostProcessor implements Function<List, List> {
    public static final TeamListPostProcessor INSTANCE = new TeamListPostProcessor();

    private TeamListPostProcessor() {}

    @Override
    public List apply(List teamList) throws Exception {
        TeamDataManager.processTeamList(teamList);
        return teamList;
    }
}
