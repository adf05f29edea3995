/*
 * Polls the match API every 60 seconds for three feeds: live matches, played matches and live
 * Repre matches. The live feed joins running and upcoming matches into one list. Each part opens
 * with a section header and, when it is empty, a placeholder row, so the screen always shows both
 * sections.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.api.ApiServices;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.EmptySection;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.SectionHeader;
import cz.valsaro.florbal.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JustPlayingDataManager {

    private final ApiServices apiServices;

    @Inject
    public JustPlayingDataManager(ApiServices apiServices) {
        this.apiServices = apiServices;
    }

    private Observable<List<BaseMatchItem>> loadRunningMatches() {
        return apiServices.getRunningMatches()
                .map(list -> addRunningSection(list));
    }

    private Observable<List<BaseMatchItem>> loadNextMatches() {
        return apiServices.getNextMatches()
                .map(list -> addUpcomingSection(list));
    }

    /**
     * The tick value is unused. zip waits for one result from each request and appends the
     * upcoming items to the running list. For example, running [header, m1] and upcoming [header,
     * empty] become [header, m1, header, empty].
     */
    private ObservableSource<List<BaseMatchItem>> loadLiveMatches(Long ignored) {
        // running section followed by upcoming section
        return Observable.zip(
                loadRunningMatches(),
                loadNextMatches(),
                (running, upcoming) -> {
                    running.addAll(upcoming);
                    return running;
                });
    }

    private ObservableSource<List<BaseMatchItem>> loadPlayedMatches(Long ignored) {
        return apiServices.getPlayedMatches();
    }

    private ObservableSource<List<MatchItem>> loadRepreLiveMatches(Long ignored) {
        return apiServices.getLiveRepreMatches();
    }

    public Observable<List<BaseMatchItem>> downloadLiveMatches() {
        // interval emits once at once and then every 60 seconds. flatMap starts a new request on
        // each tick and merges the results as they arrive, so subscribers get an update about
        // every minute until they dispose.
        return Observable.interval(0, 60, TimeUnit.SECONDS)
                .flatMap(this::loadLiveMatches);
    }

    public Observable<List<BaseMatchItem>> downloadPlayedMatches() {
        return Observable.interval(0, 60, TimeUnit.SECONDS)
                .flatMap(this::loadPlayedMatches);
    }

    public Observable<List<MatchItem>> downloadRepreLiveMatches() {
        return Observable.interval(0, 60, TimeUnit.SECONDS)
                .flatMap(this::loadRepreLiveMatches);
    }

    /**
     * Resolves text through the application instance, since this class has no Context of its own.
     */
    private String getString(int stringRes) {
        return Application.getInstance().getString(stringRes);
    }

    /**
     * Changes the list in place. For an empty list the placeholder is added first and the header
     * is then inserted at index 0, giving [header, empty]. A list [m1, m2] becomes [header, m1,
     * m2]. addUpcomingSection follows the same steps with its own strings.
     */
    List addRunningSection(List list) {
        if (CollectionUtils.isEmpty(list)) {
            list.add(new EmptySection(getString(R.string.just_playing_live_running_empty)));
        }

        list.add(0, new SectionHeader(getString(R.string.just_playing_live_running)));

        return list;
    }

    List addUpcomingSection(List list) {
        if (CollectionUtils.isEmpty(list)) {
            list.add(new EmptySection(getString(R.string.just_playing_live_upcoming_empty)));
        }

        list.add(0, new SectionHeader(getString(R.string.just_playing_live_upcoming)));

        return list;
    }
}
