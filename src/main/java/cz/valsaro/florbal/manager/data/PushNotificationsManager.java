/*
 * Keeps Firebase Cloud Messaging topic subscriptions in step with user settings and favourites. A
 * flag per topic is stored through PushSharedServices; player and team topics combine that flag
 * with the entity's favourite state and are composed per entity, while the representation topics
 * are subscribed under their plain name. Changing a global topic first stores its flag, then walks
 * the stored favourite players or teams and subscribes or unsubscribes each composed topic. Match
 * subscriptions toggle per match item and store a flag under the item's composed topic.
 */
package cz.valsaro.florbal.manager.data;

import com.google.firebase.messaging.FirebaseMessaging;

import cz.valsaro.florbal.model.entity.player.PlayerPreview;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.persistance.paper.favourites.FavouritesPaperHelper;
import cz.valsaro.florbal.persistance.sharedprefs.PushSharedServices;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushNotificationsManager {

    /**
     * Source-retention marker for String parameters that must be one of these constants; the same
     * strings are the keys for stored flags and the base for composed per-entity topics.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Topic {

        String MATCH_START = "MATCH_START";
        String PLAYER_GOAL = "PLAYER_GOAL";
        String TEAM_DAY_BEFORE_MATCH = "TEAM_DAY_BEFORE_MATCH";
        String TEAM_ON_MATCH_START = "TEAM_ON_MATCH_START";
        String TEAM_MATCH_RESULT = "TEAM_MATCH_RESULT";

        String REPRE_RESULTS = "REPRE_RESULTS";
        String REPRE_ARTICLES = "REPRE_ARTICLES";
    }

    private final PushSharedServices pushSharedServices;
    private final FavouritesPaperHelper favouritesHelper;

    @Inject
    public PushNotificationsManager(PushSharedServices pushSharedServices, FavouritesPaperHelper favouritesHelper) {
        this.pushSharedServices = pushSharedServices;
        this.favouritesHelper = favouritesHelper;
    }

    /**
     * The item is toggled first, and its new state drives both the stored flag and the Firebase
     * call, so a subscribed match becomes unsubscribed and vice versa.
     */
    public void changeMatchSubscribe(MatchItem item) {
        item.setSubscribed(!item.isSubscribed());

        final String topic = item.getComposedTopic();
        storeTopicFlag(topic, item.isSubscribed());

        if (item.isSubscribed()) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
    }

    public void changePlayerTopics(PlayerPreview playerPreview) {
        // A one-element list keeps this loop the same shape as changeTeamTopics; PLAYER_GOAL is
        // the only per-player topic.
        for (String topic : Collections.singletonList(Topic.PLAYER_GOAL)) {
            // Subscribes only when the player is a favourite and the global flag is on; either one
            // being false unsubscribes.
            updatePlayerTopic(playerPreview, topic, playerPreview.isFavourite() && pushSharedServices.getTopicFlag(topic));
        }
    }

    private void updatePlayerTopic(PlayerPreview playerPreview, String topic, boolean subscribe) {
        String composedTopic = playerPreview.composePushTopic(topic);

        if (subscribe) {
            FirebaseMessaging.getInstance().subscribeToTopic(composedTopic);
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(composedTopic);
        }
    }

    /**
     * Applies all three team topics; each is subscribed only if the team is a favourite and that
     * topic's stored flag is on.
     */
    public void changeTeamTopics(TeamPreview teamPreview) {
        for (String topic : Arrays.asList(Topic.TEAM_DAY_BEFORE_MATCH, Topic.TEAM_ON_MATCH_START, Topic.TEAM_MATCH_RESULT)) {
            updateTeamTopic(teamPreview, topic, teamPreview.isFavourite() && pushSharedServices.getTopicFlag(topic));
        }
    }

    private void updateTeamTopic(TeamPreview teamPreview, String topic, boolean subscribe) {
        String composedTopic = teamPreview.composePushTopic(topic);

        if (subscribe) {
            FirebaseMessaging.getInstance().subscribeToTopic(composedTopic);
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(composedTopic);
        }
    }

    /**
     * The flag is stored before the switch, so every topic's setting is remembered even when no
     * subscription changes here.
     */
    public void changeTopic(@Topic String topic, boolean subscribe) {
        storeTopicFlag(topic, subscribe);

        switch (topic) {
            // MATCH_START only records the flag; per-match topics are handled through
            // changeMatchSubscribe.
            case Topic.MATCH_START:
                break;
            case Topic.PLAYER_GOAL:
                subscribeAllPlayers(topic, subscribe);
                break;
            case Topic.TEAM_DAY_BEFORE_MATCH:
            case Topic.TEAM_ON_MATCH_START:
            case Topic.TEAM_MATCH_RESULT:
                subscribeAllTeams(topic, subscribe);
                break;
            case Topic.REPRE_RESULTS:
            case Topic.REPRE_ARTICLES:
                subscribeRepresentation(topic, subscribe);
                break;
        }
    }

    public boolean getTopicFlag(@Topic String topic) {
        return pushSharedServices.getTopicFlag(topic);
    }

    /**
     * Turns on all seven topics, storing each flag and subscribing every stored favourite player
     * and team to its topics.
     */
    public void subscribeToAllTopics() {
        for (String topic : Arrays.asList(Topic.TEAM_DAY_BEFORE_MATCH, Topic.TEAM_ON_MATCH_START,
                Topic.TEAM_MATCH_RESULT, Topic.PLAYER_GOAL, Topic.REPRE_ARTICLES, Topic.REPRE_RESULTS, Topic.MATCH_START)) {
            changeTopic(topic, true);
        }
    }

    private void storeTopicFlag(String topic, boolean enabled) {
        pushSharedServices.setTopicFlag(topic, enabled);
    }

    private void subscribeAllPlayers(String topic, boolean subscribe) {
        // Each stored favourite player gets the composed topic updated; the empty error consumer
        // means a failed read leaves subscriptions unchanged instead of being reported as an
        // unhandled RxJava error.
        favouritesHelper.readPlayers()
                .flatMapIterable(list -> list)
                .subscribe(playerPreview -> subscribePlayerTopic(topic, subscribe, playerPreview), throwable -> { });
    }

    private void subscribePlayerTopic(String topic, boolean subscribe, PlayerPreview playerPreview) throws Exception {
        updatePlayerTopic(playerPreview, topic, subscribe);
    }

    private void subscribeAllTeams(String topic, boolean subscribe) {
        // Same as subscribeAllPlayers, for stored favourite teams; read errors are ignored the
        // same way.
        favouritesHelper.readTeams()
                .flatMapIterable(list -> list)
                .subscribe(teamPreview -> subscribeTeamTopic(topic, subscribe, teamPreview), throwable -> { });
    }

    private void subscribeTeamTopic(String topic, boolean subscribe, TeamPreview teamPreview) throws Exception {
        updateTeamTopic(teamPreview, topic, subscribe);
    }

    private void subscribeRepresentation(String topic, boolean subscribe) {
        // Representation topics are used by their plain name, not composed per entity.
        if (subscribe) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
    }
}
