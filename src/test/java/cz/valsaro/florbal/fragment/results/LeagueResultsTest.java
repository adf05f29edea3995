/*
 * Tests the results and play-off tabs of the Superliga detail using the LeagueTestCase helpers
 * superligaTab, currentPage, texts, row and startedIntent. Results are listed newest round first,
 * with older rounds loaded in. A play-off series row opens PlayOffSeriesActivity, which is built
 * here from the recorded intent so its match list and team link can be checked.
 */
package cz.valsaro.florbal.fragment.results;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import java.util.Arrays;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.league.BaseLeagueDetailActivity;
import cz.valsaro.florbal.activity.league.LeagueTestCase;
import cz.valsaro.florbal.activity.results.MatchResultDetailActivity;
import cz.valsaro.florbal.activity.results.PlayOffSeriesActivity;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;

public class LeagueResultsTest extends LeagueTestCase {

    @Test
    public void resultsGoBackRoundByRoundAndOpenTheMatch() throws Exception {
        BaseLeagueDetailActivity league = superligaTab("Výsledky");
        // round 10 alone does not fill the screen: rounds 9 and 8 follow without a scroll
        waitUntil(() -> texts(currentPage(league), R.id.textTransparentHeader).size() >= 3);
        assertEquals(Arrays.asList("Superliga mužů – Play-off – Semifinále – 3. zápas", "Superliga mužů – Play-off – Semifinále – 2. zápas",
                "Superliga mužů – Play-off – O 5. místo"), texts(currentPage(league), R.id.textTransparentHeader).subList(0, 3));

        // row finds the view showing this text in the page; clicking it must start the match
        // detail.
        row(currentPage(league), R.id.textHome, "Jeleni Jasenov").performClick();
        assertEquals(MatchResultDetailActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    @Test
    public void playOffSeriesOpenTheirMatchesAndTeams() throws Exception {
        BaseLeagueDetailActivity league = superligaTab("Play-off");
        // Three series rows are expected, each with its home team and the score in the home
        // column.
        waitUntil(() -> texts(currentPage(league), R.id.textHome).size() == 3);
        assertEquals(Arrays.asList("Rysi Lesnov", "Sokoli Brodín", "Bobři Lhotín"), texts(currentPage(league), R.id.textHome));
        assertEquals(Arrays.asList("2", "1", "2"), texts(currentPage(league), R.id.textResultScoreHome));

        row(currentPage(league), R.id.textHome, "Rysi Lesnov").performClick();
        Intent seriesIntent = startedIntent();
        assertEquals(PlayOffSeriesActivity.class.getName(), seriesIntent.getComponent().getClassName());
        // setup runs the activity through its lifecycle so its views exist before being read.
        PlayOffSeriesActivity series = buildActivity(PlayOffSeriesActivity.class, seriesIntent).setup().get();
        assertEquals("Rysi Lesnov", series.<android.widget.TextView>findViewById(R.id.textHomeTeamName).getText().toString());
        View list = series.findViewById(R.id.recyclerSeriesDetail);
        // This series holds two matches, each with a date row.
        waitUntil(() -> texts(list, R.id.textMatchSeriesDate).size() == 2);
        assertEquals(Arrays.asList("Rysi Lesnov", "Jeleni Jasenov"), texts(list, R.id.textHome));

        // The away team link opens team 104.
        series.findViewById(R.id.linearAwayTeam).performClick();
        Intent team = startedIntent();
        assertEquals(TeamDetailActivity.class.getName(), team.getComponent().getClassName());
        assertEquals(104, team.getIntExtra("ARG_TEAM_ID", 0));
        // A match row inside the series opens the match detail, just as in the results list.
        row(list, R.id.textHome, "Jeleni Jasenov").performClick();
        assertEquals(MatchResultDetailActivity.class.getName(), startedIntent().getComponent().getClassName());
    }
}
