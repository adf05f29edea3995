/*
 * Raw-typed map step that casts its input to List, hands it to LeagueDataManager.padLeagueSlots
 * and returns that list object.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class LeagueSlotsPadder implements Function {
  public static final LeagueSlotsPadder instance = new LeagueSlotsPadder();

  private LeagueSlotsPadder() {
  }

  public Object apply(Object slots) throws Exception {
    List slotList = (List) slots;
    LeagueDataManager.padLeagueSlots(slotList);
    return slotList;
  }
}
