/*
 * RxJava Function step bound to one ScheduleDataManager instance: each schedule list goes to its
 * addAuthorityItems and is then returned as the same object.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ScheduleListSaver implements Function<List, List> {
    public final ScheduleDataManager manager;

    public ScheduleListSaver(ScheduleDataManager manager) {
        this.manager = manager;
    }

    @Override
    public List apply(List schedules) throws Exception {
        manager.addAuthorityItems(schedules);
        return schedules;
    }
}
