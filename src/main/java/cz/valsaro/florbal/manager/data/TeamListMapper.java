/*
 * Identity map step: returns the team list unchanged, which lets flatMapIterable split a list into
 * single teams without copying.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.team.TeamPreview;

import io.reactivex.functions.Function;

import java.util.List;

public final class TeamListMapper implements Function<List<TeamPreview>, List<TeamPreview>> {
  public static final TeamListMapper instance = new TeamListMapper();

  private TeamListMapper() {
  }

  public List<TeamPreview> apply(List<TeamPreview> teams) {
    return teams;
  }
}
