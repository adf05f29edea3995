/*
 * Stateless RxJava Function step that runs ScheduleDataManager.processScheduleList on the
 * schedules and returns the same list instance downstream.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ScheduleListPostProcessor implements Function<List, List> {
    public static final ScheduleListPostProcessor INSTANCE = new ScheduleListPostProcessor();

    private ScheduleListPostProcessor() {}

    @Override
    public List apply(List schedules) throws Exception {
        ScheduleDataManager.processScheduleList(schedules);
        return schedules;
    }
}
