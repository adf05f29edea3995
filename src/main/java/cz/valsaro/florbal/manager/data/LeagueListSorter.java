/*
 * Raw-typed map step: the input is cast to List, so a non-list throws ClassCastException; it then
 * goes to LeagueDataManager.sortLeagueList and is returned as the same object.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class LeagueListSorter implements Function {
  public static final LeagueListSorter instance = new LeagueListSorter();

  private LeagueListSorter() {
  }

  public Object apply(Object slots) throws Exception {
    List slotList = (List) slots;
    LeagueDataManager.sortLeagueList(slotList);
    return slotList;
  }
}
