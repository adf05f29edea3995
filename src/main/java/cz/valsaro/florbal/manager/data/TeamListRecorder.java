/*
 * Stateless RxJava Function step that passes each list to TeamDataManager.recordTeamList and
 * returns the same reference afterwards.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class TeamListRecorder implements Function<List, List> {
    public static final TeamListRecorder INSTANCE = new TeamListRecorder();

    private TeamListRecorder() {}

    @Override
    public List apply(List items) throws Exception {
        TeamDataManager.recordTeamList(items);
        return items;
    }
}
