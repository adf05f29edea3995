/*
 * Returns the team list as it is; used with flatMapIterable it only splits the stored list into
 * single teams.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.team.TeamPreview;

import io.reactivex.functions.Function;

import java.util.List;

public final class TeamListSorter
  implements Function<List<TeamPreview>, List<TeamPreview>> {
  public static final TeamListSorter instance = new TeamListSorter();

  private TeamListSorter() {
  }

  public List<TeamPreview> apply(List<TeamPreview> teams) {
    return teams;
  }
}
