/*
 * Checks that choosing a league from the drawer screens starts the expected detail class, initial
 * tab and league id. pickQuickButton and pickLeague return the recorded intent, and assertOpens
 * compares its class name, ARG_LEAGUE_SELECTION extra and the preview's persistent id.
 */
package cz.valsaro.florbal.fragment.results;

import android.content.Intent;

import org.junit.Test;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.league.BaseLeagueDetailActivity.LeagueSelectionType;
import cz.valsaro.florbal.activity.league.BasketLeagueDetailActivity;
import cz.valsaro.florbal.activity.league.DefaultLeagueDetailActivity;
import cz.valsaro.florbal.activity.league.LeagueTestCase;
import cz.valsaro.florbal.activity.league.ManualBasketLeagueDetailActivity;
import cz.valsaro.florbal.activity.league.NoResultsLeagueDetailActivity;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;

import static org.junit.Assert.assertEquals;

public class LeaguesSearchTest extends LeagueTestCase {

    private static void assertOpens(Class<?> variant, LeagueSelectionType tab, String league, Intent intent) {
        assertEquals(variant.getName(), intent.getComponent().getClassName());
        assertEquals(tab, intent.getSerializableExtra("ARG_LEAGUE_SELECTION"));
        assertEquals(league, ((LeaguePreview) intent.getParcelableExtra("ARG_LEAGUE_PREVIEW")).getPersistentId());
    }

    @Test
    public void quickButtonOpensTheLeague() throws Exception {
        assertOpens(DefaultLeagueDetailActivity.class, LeagueSelectionType.HOME, "8XM1",
                pickQuickButton(R.id.drawerLeagues, R.id.buttonTipsportSuperliga));
    }

    @Test
    public void regionalLeagueOfResultsOpensOnResults() throws Exception {
        // A league picked from the results drawer opens on RESULTS, while the leagues drawer opens
        // on HOME.
        assertOpens(ManualBasketLeagueDetailActivity.class, LeagueSelectionType.RESULTS, "JUJ1_52",
                pickLeague(R.id.drawerResults, "Oblastní svaz Jih", "Liga juniorů Jih – Skupina B"));
    }

    @Test
    public void eachLeagueGetsItsDetailVariant() throws Exception {
        // The detail class depends on the league: the cup uses the no-results variant, the
        // regional league the basket variant, and the group-split 1. liga the default variant.
        assertOpens(NoResultsLeagueDetailActivity.class, LeagueSelectionType.HOME, "8XMP",
                pickLeague(R.id.drawerLeagues, null, "Pohár svazu"));
        assertOpens(BasketLeagueDetailActivity.class, LeagueSelectionType.HOME, "SVM1",
                pickLeague(R.id.drawerLeagues, "Oblastní svaz Sever", "Oblastní liga Sever"));
        assertOpens(DefaultLeagueDetailActivity.class, LeagueSelectionType.HOME, "8XM2_32",
                pickLeague(R.id.drawerLeagues, null, "1. liga mužů – Skupina Východ"));
    }
}
