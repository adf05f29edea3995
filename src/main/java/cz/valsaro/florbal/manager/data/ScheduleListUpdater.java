/*
 * RxJava Function step bound to one ScheduleDataManager instance: setSubscribedStates is called on
 * each schedule list, which is then passed on as the same reference.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ScheduleListUpdater implements Function<List, List> {
    public final ScheduleDataManager manager;

    public ScheduleListUpdater(ScheduleDataManager manager) {
        this.manager = manager;
    }

    @Override
    public List apply(List schedules) throws Exception {
        manager.setSubscribedStates(schedules);
        return schedules;
    }
}
