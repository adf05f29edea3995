/*
 * Raw-typed map step: casts its input to List, gives it to PlayerDataManager.mapPlayerListSlots
 * and returns the same list object.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class PlayerListSlotMapper implements Function {
  public static final PlayerListSlotMapper instance = new PlayerListSlotMapper();

  private PlayerListSlotMapper() {
  }

  public Object apply(Object slots) throws Exception {
    List slotList = (List) slots;
    PlayerDataManager.mapPlayerListSlots(slotList);
    return slotList;
  }
}
