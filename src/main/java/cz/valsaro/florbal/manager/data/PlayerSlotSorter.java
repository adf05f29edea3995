/*
 * Raw-typed map step that casts its input to List, passes it to PlayerDataManager.sortPlayerSlots
 * and returns the same list.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class PlayerSlotSorter implements Function {
  public static final PlayerSlotSorter instance = new PlayerSlotSorter();

  private PlayerSlotSorter() {
  }

  public Object apply(Object slots) throws Exception {
    List slotList = (List) slots;
    PlayerDataManager.sortPlayerSlots(slotList);
    return slotList;
  }
}
