/*
 * Two-argument RxJava combiner that takes a league list and a list of strings giving the order,
 * hands both to LeagueDataManager.orderLeagues and emits the league list it received rather than a
 * new one.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public final class LeagueListOrderReducer
  implements BiFunction<List<LeaguePreview>, ArrayList<String>, List<LeaguePreview>> {
  public static final LeagueListOrderReducer instance = new LeagueListOrderReducer();

  private LeagueListOrderReducer() {
  }

  public List<LeaguePreview> apply(List<LeaguePreview> leagues, ArrayList<String> order)
    throws Exception {
    LeagueDataManager.orderLeagues(leagues, order);
    return leagues;
  }
}
