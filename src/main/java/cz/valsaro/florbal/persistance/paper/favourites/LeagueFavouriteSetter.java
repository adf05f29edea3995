/*
 * RxJava map function bound to one LeaguePreview. It writes the received Boolean into the
 * preview's favourite flag and returns that same preview, so each call mutates the bound object
 * rather than a copy.
 */
package cz.valsaro.florbal.persistance.paper.favourites;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;

import io.reactivex.functions.Function;

public final class LeagueFavouriteSetter implements Function<Boolean, LeaguePreview> {

  private final LeaguePreview preview;

  public LeagueFavouriteSetter(LeaguePreview preview) {
    this.preview = preview;
  }

  @Override
  public final LeaguePreview apply(Boolean favourite) throws Exception {
    preview.setFavourite(favourite);
    return preview;
  }
}
