/*
 * Drives the match-result detail screen end to end, starting from the just-playing list that
 * JustPlayingFragmentTest.playedMatches builds. A played row is clicked, and the intent that click
 * started is passed to start to bring up MatchResultDetailActivity. The test then reads the final
 * score, the per-period scores and the away goals off the screen, and checks that the online
 * button is disabled. Finally it follows the play button and both team headers to the intents they
 * launch.
 */
package cz.valsaro.florbal.activity.results;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;

import static cz.valsaro.florbal.fragment.justplaying.JustPlayingFragmentTest.playedMatches;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class MatchResultDetailActivityTest extends AppTestCase {

    /**
     * Each view's text is read as a plain String, so several views can be joined with spaces and
     * compared in one assertion.
     */
    private static String text(MatchResultDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the next intent recorded after the click, so callers read its data, component or
     * extras straight from the result.
     */
    private static Intent tap(MatchResultDetailActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes a tap once a frame
        activity.findViewById(id).performClick();
        return nextStartedActivity();
    }

    @Test
    public void playedMatchShowsItsResultAndOpensItsTeams() throws Exception {
        RecyclerView played = playedMatches();
        // Position 2 is the played match whose detail the assertions below describe; the intent
        // this click starts is what opens the detail screen.
        row(played, 2).performClick();

        MatchResultDetailActivity activity = start(MatchResultDetailActivity.class, nextStartedActivity());
        assertEquals("Čápi Rovín 5:3 Štiky Ryběnice", text(activity, R.id.textHomeTeamName) + " "
                + text(activity, R.id.textScore) + " " + text(activity, R.id.textAwayTeamName));
        // The four part fields are joined in order, with overtime last; this match shows -:-
        // there.
        assertEquals("4:2 1:0 0:1 -:-", text(activity, R.id.textScorePart1) + " " + text(activity, R.id.textScorePart2)
                + " " + text(activity, R.id.textScorePart3) + " " + text(activity, R.id.textScoreOverTime));
        assertEquals("Góly: 11' Norbert Havlík, 16' Hynek Kroupa, 57' Matouš Kopecký", text(activity, R.id.textAwayTeamGoalsAssists));
        // For this finished match the online button must be present but disabled.
        assertFalse(activity.findViewById(R.id.buttonOnline).isEnabled());
        assertEquals("https://video.example/zapas/56", tap(activity, R.id.imageButtonPlay).getDataString());

        // Each team header is a clickable layout that starts TeamDetailActivity with that team's
        // id in ARG_TEAM_ID.
        Intent home = tap(activity, R.id.linearHomeTeam);
        assertEquals(TeamDetailActivity.class.getName(), home.getComponent().getClassName());
        // With a default of 0, a missing extra fails the check instead of passing silently.
        assertEquals(304, home.getIntExtra("ARG_TEAM_ID", 0));
        assertEquals(306, tap(activity, R.id.linearAwayTeam).getIntExtra("ARG_TEAM_ID", 0));
    }
}
