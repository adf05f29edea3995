/*
 * RxJava map function that ignores the incoming order list and emits the team preview it was built
 * with. In processOverSeasonTeam this turns the written order back into the team for the delete
 * and write steps that follow.
 */
package cz.valsaro.florbal.persistance.paper.favourites;

import cz.valsaro.florbal.model.entity.team.TeamPreview;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class TeamOrderResultMapper implements Function<ArrayList<String>, TeamPreview> {

  private final TeamPreview preview;

  public TeamOrderResultMapper(TeamPreview preview) {
    this.preview = preview;
  }

  @Override
  public final TeamPreview apply(ArrayList<String> order) throws Exception {
    return preview;
  }
}
