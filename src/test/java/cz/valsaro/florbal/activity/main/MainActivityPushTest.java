/*
 * Checks that MainActivity, when opened by tapping a push notification, forwards to the screen
 * that the message type names, and passes the matching id extras. Each case builds a message from
 * key and value pairs and lets deliverAndTap turn it into the tap intent. It then starts
 * MainActivity with that intent and reads the next activity MainActivity started. A message that
 * lacks its id, or one that carries representation category 9, starts nothing further, so the
 * captured intent is null.
 */
package cz.valsaro.florbal.activity.main;

import android.content.Intent;

import org.junit.Test;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.activity.news.ArticleDetailActivity;
import cz.valsaro.florbal.activity.online.OnlineActivity;
import cz.valsaro.florbal.activity.representation.RepresentationDetailActivity;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;
import cz.valsaro.florbal.model.recycler.RepreMenuButton;

import static cz.valsaro.florbal.notifications.FlorbalMessagingServiceTest.deliverAndTap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MainActivityPushTest extends AppTestCase {

    /** What MainActivity starts when opened by the tap on a notification of the message. */
    private static Intent opened(String... data) throws Exception {
        // The data alternate keys and values, as in "msg_type_id", "1". The result is null when
        // MainActivity starts no further activity.
        start(MainActivity.class, deliverAndTap(data));
        return nextStartedActivity();
    }

    /**
     * The component is compared by class name. The extra is read with -1 as its default, so a
     * missing extra fails unless -1 is the expected value.
     */
    private static void assertOpens(Class<?> screen, String extra, int value, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getIntExtra(extra, -1));
    }

    @Test
    public void eachPushTypeOpensItsScreen() throws Exception {
        // Types 1 and 3 both open the team detail, and only the active tab tells them apart: tab 1
        // for type 1 and tab 0 for type 3.
        Intent dayBefore = opened("msg_type_id", "1", "team_id", "901");
        assertOpens(TeamDetailActivity.class, "ARG_TEAM_ID", 901, dayBefore);
        assertEquals(1, dayBefore.getIntExtra("ARG_ACTIVE_TAB", -1));
        assertOpens(OnlineActivity.class, "ARG_MATCH", 77, opened("msg_type_id", "2", "match_record_id", "77"));
        Intent result = opened("msg_type_id", "3", "team_id", "901");
        assertOpens(TeamDetailActivity.class, "ARG_TEAM_ID", 901, result);
        assertEquals(0, result.getIntExtra("ARG_ACTIVE_TAB", -1));
        assertOpens(OnlineActivity.class, "ARG_MATCH", 78, opened("msg_type_id", "4", "match_record_id", "78"));
        assertOpens(ArticleDetailActivity.class, "ARG_ARTICLE_ID", 12, opened("msg_type_id", "5", "article_id", "12"));
        // For type 6 the category id 2 shows up twice: once as the active tab and once inside the
        // parcelled RepreMenuButton.
        Intent repre = opened("msg_type_id", "6", "repre_category_id", "2");
        assertOpens(RepresentationDetailActivity.class, "ARG_ACTIVE_TAB", 2, repre);
        assertEquals(Integer.valueOf(2), repre.<RepreMenuButton>getParcelableExtra("ARG_REPRE_WRAPPER").getCategoryId());
    }

    @Test
    public void aPushWithoutItsIdOpensNothingMore() throws Exception {
        // Type 1 without team_id and type 6 with category 9 each leave MainActivity where it is.
        assertNull(opened("msg_type_id", "1"));
        assertNull(opened("msg_type_id", "6", "repre_category_id", "9"));
    }
}
