/*
 * RxJava map function used by processOverSeasonTeam to move a team to its current persistent id
 * inside a stored order list, keeping its position.
 */
package cz.valsaro.florbal.persistance.paper.favourites;

import cz.valsaro.florbal.model.entity.team.TeamPreview;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class TeamOrderReplacer implements Function<ArrayList<String>, ArrayList<String>> {

  private final TeamPreview preview;

  public TeamOrderReplacer(TeamPreview preview) {
    this.preview = preview;
  }

  @Override
  public final ArrayList<String> apply(ArrayList<String> order) throws Exception {
    // Replaces the team's previous id in the order with its current one
    String previousPersistentId = preview.getPreviousPersistentId();
    String persistentId = preview.getPersistentId();
    // Edits the list in place and keeps the position: with order [a, b, c], previous id b and
    // current id d, the result is [a, d, c]. If the previous id is absent, indexOf returns -1 and
    // set throws IndexOutOfBoundsException.
    order.set(order.indexOf(previousPersistentId), persistentId);
    return order;
  }
}
