/*
 * Downloads live data for one match by id and reshapes it into flat item lists for list display.
 * Events are reversed and wrapped; rosters become home header plus players, then away header plus
 * players; stats become optional goal and player sections, each headed. refreshOnlineEvents
 * re-downloads everything and keeps only events newer than a given id, newest first.
 */
package cz.valsaro.florbal.manager.data;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.api.ApiServices;
import cz.valsaro.florbal.model.recycler.online.events.OnlineEvent;
import cz.valsaro.florbal.model.recycler.online.roster.BaseOnlineRosterItem;
import cz.valsaro.florbal.model.recycler.online.roster.OnlineRosterHeader;
import cz.valsaro.florbal.model.recycler.online.roster.OnlineRosterPlayer;
import cz.valsaro.florbal.model.recycler.online.stats.BaseOnlineStatsItem;
import cz.valsaro.florbal.model.recycler.online.stats.OnlineStatsGoal;
import cz.valsaro.florbal.model.recycler.online.stats.OnlineStatsHeader;
import cz.valsaro.florbal.model.recycler.online.stats.OnlineStatsPlayer;
import cz.valsaro.florbal.model.response.online.header.OnlineAbout;
import cz.valsaro.florbal.model.response.online.header.OnlineHeader;
import cz.valsaro.florbal.util.CollectionUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OnlineDataManager {
    private final ApiServices api;

    @Inject
    public OnlineDataManager(ApiServices apiClient) {
        this.api = apiClient;
    }

    public Observable<List<OnlineEvent>> downloadOnlineEvents(int matchId) {
        return api
                .downloadOnlineEvents(matchId)
                .map(events -> {
                    // Reverses the list from the API in place, so the emitted events are in the
                    // opposite order to the response.
                    Collections.reverse(events);
                    return events;
                })
                .flatMapIterable(events -> events)
                .map(OnlineEvent::new)
                .toList()
                .toObservable();
    }

    public Observable<OnlineHeader> downloadOnlineHeader(int matchId) {
        return api.downloadOnlineHeader(matchId);
    }

    public Observable<OnlineAbout> downloadOnlineMatchDetail(Integer matchId) {
        // Downloads the whole header just to return its about part.
        return downloadOnlineHeader(matchId)
                .map(OnlineHeader::getAbout);
    }

    /**
     * Example: two home players and three guests give seven items, two headers and five player
     * rows, home team first.
     */
    public Observable<List<BaseOnlineRosterItem>> downloadOnlineRosters(int matchId) {
        return api.downloadOnlineRoster(matchId)
                .map(rosters -> {
                    List<BaseOnlineRosterItem> rosterList = new ArrayList<>();
                    rosterList.add(new OnlineRosterHeader(rosters.getHomeTeamName()));
                    Stream.of(rosters.getTeamHome())
                            .map(OnlineRosterPlayer::new)
                            .forEach(rosterList::add);
                    rosterList.add(new OnlineRosterHeader(rosters.getAwayTeamName()));
                    Stream.of(rosters.getTeamGuest())
                            .map(OnlineRosterPlayer::new)
                            .forEach(rosterList::add);
                    return rosterList;
                });
    }

    public Observable<List<BaseOnlineStatsItem>> downloadOnlineStats(int matchId) {
        return api.downloadOnlineStats(matchId)
                .map(stats -> {
                    List<BaseOnlineStatsItem> statsList = new ArrayList<>();
                    // A section is added only when it has items, so no empty header appears and
                    // the result can be an empty list.
                    if (CollectionUtils.hasItems(stats.getGoals())) {
                        statsList.add(new OnlineStatsHeader(R.string.online_stats_goals));
                        Stream.of(stats.getGoals())
                                .map(OnlineStatsGoal::new)
                                .forEach(statsList::add);
                    }
                    if (CollectionUtils.hasItems(stats.getPlayers())) {
                        statsList.add(new OnlineStatsHeader(R.string.online_roster_stats_players));
                        Stream.of(stats.getPlayers())
                                .map(OnlineStatsPlayer::new)
                                .forEach(statsList::add);
                    }
                    return statsList;
                });
    }

    public Observable<List<OnlineEvent>> refreshOnlineEvents(int matchId, int lastEventId) {
        // Filtering is done on the client after a full download; the comparison is strict, so
        // lastEventId itself is excluded, and ids 5, 7, 6 with lastEventId 5 give [7, 6], highest
        // id first.
        return downloadOnlineEvents(matchId)
                .flatMapIterable(events -> events)
                .filter(event -> event.getResponse().getId() > lastEventId)
                .toSortedList((event1, event2) -> event2.getResponse().getId() - event1.getResponse().getId())
                .toObservable();
    }
}
