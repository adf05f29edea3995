/*
 * Checks how PushNotificationsManager turns PushSharedServices flags and stored favourites into
 * FirebaseMessaging topic operations. Before each test, favourites() stores one team (901) and one
 * player (5) with FavouritesPaperHelper. The tests then read the subscribe and unsubscribe entries
 * FirebaseMessaging queues in its own shared preferences. Per-favourite topics append the id, so
 * TEAM_MATCH_RESULT for team 901 becomes TEAM_MATCH_RESULT_901.
 */
package cz.valsaro.florbal.manager.data;

import android.content.Context;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.activity.intro.SplashScreenActivity;
import cz.valsaro.florbal.model.entity.player.PlayerPreview;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.model.response.players.PlayerPreviewResponse;
import cz.valsaro.florbal.model.response.teams.TeamPreviewResponse;
import cz.valsaro.florbal.persistance.paper.favourites.FavouritesPaperHelper;
import cz.valsaro.florbal.persistance.sharedprefs.PushSharedServices;
import io.paperdb.Paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PushNotificationsManagerTest extends AppTestCase {

    private final TeamPreview team = new TeamPreview(new Gson().fromJson("{\"team_id\":901}", TeamPreviewResponse.class));

    /**
     * FirebaseMessaging keeps its topic store in a static, one per process, and takes it when
     * Firebase starts; every test here is a new app (process).
     */
    @Override
    public void createManifestProviders() throws Exception {
        // Nulling the static field before super starts the providers, and with them Firebase,
        // makes Firebase build a new store over this app's preferences instead of reusing one left
        // by an earlier test.
        Field store = Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference");
        store.setAccessible(true);
        store.set(null, null);
        super.createManifestProviders();
    }

    /** A favourite team and player, stored as the favourites editors store them. */
    @Before
    public void favourites() {
        Paper.book("BOOK_TEAMS").destroy();
        Paper.book("BOOK_PLAYERS").destroy();
        FavouritesPaperHelper favourites = new FavouritesPaperHelper();
        // blockingFirst waits for each write, so the favourites exist before a test starts the app
        // or the manager.
        favourites.writeTeam(team).blockingFirst();
        favourites.writePlayer(new PlayerPreview(new Gson().fromJson("{\"personal_id\":5}", PlayerPreviewResponse.class))).blockingFirst();
    }

    /**
     * The topic operations FirebaseMessaging has taken in ("S!topic" / "U!topic"): with no Firebase
     * server to be had here they stay queued in the library's store.
     */
    private static List<String> topicOperations() {
        Context app = RuntimeEnvironment.getApplication();
        // An empty queue splits into a single empty string, because "".split(",") gives [""], so
        // the list is never empty and contains checks still work.
        return Arrays.asList(app.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "").split(","));
    }

    @Test
    public void theFirstRunTurnsEveryTopicOnAndSubscribesTheFavourites() throws Exception {
        start(SplashScreenActivity.class);
        waitUntil(() -> nextStartedActivity() != null);

        Map<String, ?> flags = RuntimeEnvironment.getApplication().getSharedPreferences("PushSharedServices", 0).getAll();
        assertEquals(7, flags.size());
        assertFalse(flags.containsValue(false));
        // Global topics have no suffix, while the player and team topics carry the ids 5 and 901
        // stored in favourites().
        List<String> expected = Arrays.asList("S!REPRE_ARTICLES", "S!REPRE_RESULTS", "S!PLAYER_GOAL_5",
                "S!TEAM_DAY_BEFORE_MATCH_901", "S!TEAM_ON_MATCH_START_901", "S!TEAM_MATCH_RESULT_901");
        waitUntil(() -> topicOperations().containsAll(expected));
    }

    @Test
    public void aFavouritesTopicIsAskedForOnlyWhileItsSwitchIsOn() throws Exception {
        PushNotificationsManager manager = new PushNotificationsManager(new PushSharedServices(), new FavouritesPaperHelper());
        // Switching the flag off queues an unsubscribe of that topic for the stored team 901.
        manager.changeTopic(PushNotificationsManager.Topic.TEAM_MATCH_RESULT, false);
        assertFalse(manager.getTopicFlag(PushNotificationsManager.Topic.TEAM_MATCH_RESULT));
        waitUntil(() -> topicOperations().contains("U!TEAM_MATCH_RESULT_901"));

        team.setFavourite(true);
        // For a favourite team, only topics whose flags are on are subscribed. The result topic
        // gets a second unsubscribe, raising its count to 2, while the other two team topics are
        // subscribed.
        manager.changeTeamTopics(team);
        waitUntil(() -> Collections.frequency(topicOperations(), "U!TEAM_MATCH_RESULT_901") == 2);
        assertTrue(topicOperations().containsAll(Arrays.asList("S!TEAM_DAY_BEFORE_MATCH_901", "S!TEAM_ON_MATCH_START_901")));
        assertFalse(topicOperations().contains("S!TEAM_MATCH_RESULT_901"));
    }
}
