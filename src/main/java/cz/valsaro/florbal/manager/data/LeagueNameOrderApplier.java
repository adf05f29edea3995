/*
 * Map step bound to one name: for each emitted order list it calls
 * LeagueDataManager.applyLeagueNameOrder with the stored name and that list, then emits the name.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class LeagueNameOrderApplier
  implements Function<ArrayList<String>, String> {
  public final String name;

  public LeagueNameOrderApplier(String name) {
    this.name = name;
  }

  public String apply(ArrayList<String> order) throws Exception {
    LeagueDataManager.applyLeagueNameOrder(this.name, order);
    return this.name;
  }
}
