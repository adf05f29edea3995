/*
 * RxJava map function bound to one PlayerPreview. It writes the received Boolean into the
 * preview's favourite flag and returns that same preview, so each call mutates the bound object
 * rather than a copy.
 */
package cz.valsaro.florbal.persistance.paper.favourites;

import cz.valsaro.florbal.model.entity.player.PlayerPreview;

import io.reactivex.functions.Function;

public final class PlayerFavouriteSetter implements Function<Boolean, PlayerPreview> {

  private final PlayerPreview preview;

  public PlayerFavouriteSetter(PlayerPreview preview) {
    this.preview = preview;
  }

  @Override
  public final PlayerPreview apply(Boolean favourite) throws Exception {
    preview.setFavourite(favourite);
    return preview;
  }
}
