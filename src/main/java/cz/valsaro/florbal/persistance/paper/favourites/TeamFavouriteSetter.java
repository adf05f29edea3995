/*
 * RxJava map function bound to one TeamPreview. It sets that preview's favourite flag from the
 * received Boolean and emits the same object, which savedTeam relies on.
 */
package cz.valsaro.florbal.persistance.paper.favourites;

import cz.valsaro.florbal.model.entity.team.TeamPreview;

import io.reactivex.functions.Function;

public final class TeamFavouriteSetter implements Function<Boolean, TeamPreview> {

  private final TeamPreview preview;

  public TeamFavouriteSetter(TeamPreview preview) {
    this.preview = preview;
  }

  @Override
  public final TeamPreview apply(Boolean favourite) throws Exception {
    preview.setFavourite(favourite);
    return preview;
  }
}
