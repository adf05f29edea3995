/*
 * Builds the intent that opens a league's detail screen. It picks one of four activity classes
 * from the preview's flags and attaches the preview and a selection value as extras. The shorter
 * overload fills in HOME as the selection.
 */
package cz.valsaro.florbal.navigator;

import android.content.Intent;

import cz.valsaro.florbal.activity.BaseActivity;
import cz.valsaro.florbal.activity.league.BaseLeagueDetailActivity;
import cz.valsaro.florbal.activity.league.BasketLeagueDetailActivity;
import cz.valsaro.florbal.activity.league.DefaultLeagueDetailActivity;
import cz.valsaro.florbal.activity.league.ManualBasketLeagueDetailActivity;
import cz.valsaro.florbal.activity.league.NoResultsLeagueDetailActivity;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;

public class LeagueDetailNavigator {

  /**
   * The checks run in order, so hidden results win over both basket flags. A preview flagged as
   * both basket and manual basket opens BasketLeagueDetailActivity.
   */
  private static Class<?> selectActivityClass(LeaguePreview preview) {
    if (!preview.hasResultsVisible()) {
      return NoResultsLeagueDetailActivity.class;
    } else if (preview.isBasketLeague()) {
      return BasketLeagueDetailActivity.class;
    } else if (preview.isManualBasketLeague()) {
      return ManualBasketLeagueDetailActivity.class;
    } else {
      return DefaultLeagueDetailActivity.class;
    }
  }

  public static Intent createStartIntent(BaseActivity context, LeaguePreview preview, BaseLeagueDetailActivity.LeagueSelectionType selection) {
    Intent intent = new Intent(context, selectActivityClass(preview));
    intent.putExtra("ARG_LEAGUE_PREVIEW", preview);
    intent.putExtra("ARG_LEAGUE_SELECTION", selection);
    return intent;
  }

  public static Intent createStartIntent(BaseActivity context, LeaguePreview preview) {
    return createStartIntent(context, preview, BaseLeagueDetailActivity.LeagueSelectionType.HOME);
  }

}
