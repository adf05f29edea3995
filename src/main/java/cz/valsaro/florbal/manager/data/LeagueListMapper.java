/*
 * Shared RxJava map step that passes a league list to LeagueDataManager.mapLeagueList and returns
 * the list it was given, not a copy.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;

import io.reactivex.functions.Function;

import java.util.List;

public final class LeagueListMapper
  implements Function<List<LeaguePreview>, List<LeaguePreview>> {
  public static final LeagueListMapper instance = new LeagueListMapper();

  private LeagueListMapper() {
  }

  public List<LeaguePreview> apply(List<LeaguePreview> leagues) throws Exception {
    LeagueDataManager.mapLeagueList(leagues);
    return leagues;
  }
}
