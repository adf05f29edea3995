/*
 * Shared RxJava map step that runs LeagueDataManager.mapLeagueFavourites on a league list and
 * emits the very same list, so any change the call makes in place reaches the next stage.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;

import io.reactivex.functions.Function;

import java.util.List;

public final class LeagueFavouritesMapper
  implements Function<List<LeaguePreview>, List<LeaguePreview>> {
  public static final LeagueFavouritesMapper instance = new LeagueFavouritesMapper();

  private LeagueFavouritesMapper() {
  }

  public List<LeaguePreview> apply(List<LeaguePreview> leagues) throws Exception {
    LeagueDataManager.mapLeagueFavourites(leagues);
    return leagues;
  }
}
