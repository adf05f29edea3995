/*
 * Raw-typed map step that casts its input to List, gives it to LeagueDataManager.mapLeagueSlots
 * and passes the same list on.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class LeagueSlotMapper implements Function {
  public static final LeagueSlotMapper instance = new LeagueSlotMapper();

  private LeagueSlotMapper() {
  }

  public Object apply(Object slots) throws Exception {
    List slotList = (List) slots;
    LeagueDataManager.mapLeagueSlots(slotList);
    return slotList;
  }
}
