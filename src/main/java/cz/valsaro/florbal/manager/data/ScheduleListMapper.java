/*
 * Raw-typed map step that casts its input to List, hands it to ScheduleDataManager.mapScheduleList
 * and emits the same list object.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ScheduleListMapper implements Function {
  public static final ScheduleListMapper instance = new ScheduleListMapper();

  private ScheduleListMapper() {
  }

  public Object apply(Object schedules) throws Exception {
    List scheduleList = (List) schedules;
    ScheduleDataManager.mapScheduleList(scheduleList);
    return scheduleList;
  }
}
