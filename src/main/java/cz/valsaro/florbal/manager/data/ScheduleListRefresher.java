/*
 * Shared stateless step that calls ScheduleDataManager.refreshScheduleList on each list it
 * receives, then returns that same list to the next stage.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ScheduleListRefresher implements Function<List, List> {
    public static final ScheduleListRefresher INSTANCE = new ScheduleListRefresher();

    private ScheduleListRefresher() {}

    @Override
    public List apply(List schedules) throws Exception {
        ScheduleDataManager.refreshScheduleList(schedules);
        return schedules;
    }
}
