/*
 * Shared RxJava map step that hands a league list to LeagueDataManager.normalizeLeagueList and
 * emits the same list object, so the next stage sees any in-place edits.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;

import io.reactivex.functions.Function;

import java.util.List;

public final class LeagueListNormalizer
  implements Function<List<LeaguePreview>, List<LeaguePreview>> {
  public static final LeagueListNormalizer instance = new LeagueListNormalizer();

  private LeagueListNormalizer() {
  }

  public List<LeaguePreview> apply(List<LeaguePreview> leagues) throws Exception {
    LeagueDataManager.normalizeLeagueList(leagues);
    return leagues;
  }
}
