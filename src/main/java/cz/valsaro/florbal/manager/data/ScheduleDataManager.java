/*
 * Loads schedule data from ApiServices and shapes it for the schedule screens: the competition
 * filter list, match lists, the days that have matches, and hlasenka details and matches. Managing
 * authorities become filter items sorted by their order, and fixed cup, representation and
 * non-league entries are then inserted. Match lists pass through a transformer that reads each
 * match row's stored topic flag from PushSharedServices and writes it into the item, so after
 * every download each row's subscribed state comes from local storage.
 */
package cz.valsaro.florbal.manager.data;

import androidx.annotation.StringRes;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.api.ApiServices;
import cz.valsaro.florbal.model.entity.schedule.ScheduleAuthorityItem;
import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;
import cz.valsaro.florbal.model.recycler.schedule.hlasenka.HlasenkaMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.model.response.hlasenka.detail.HlasenkaDetail;
import cz.valsaro.florbal.model.response.hlasenka.detail.HlasenkaDetailResponse;
import cz.valsaro.florbal.model.response.hlasenka.matches.HlasenkaMatchesResponse;
import cz.valsaro.florbal.model.response.schedule.ScheduleCalendarResponse;
import cz.valsaro.florbal.persistance.sharedprefs.PushSharedServices;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ScheduleDataManager {
    private final ApiServices apiServices;
    /**
     * Only read here, through getTopicFlag.
     */
    private final PushSharedServices pushSharedServices;

    @Inject
    public ScheduleDataManager(ApiServices apiServices, PushSharedServices pushSharedServices) {
        this.apiServices = apiServices;
        this.pushSharedServices = pushSharedServices;
    }

    public Observable<List<ScheduleAuthorityItem>> downloadScheduleCompetitions() {
        return apiServices.getManagingAuthorities()
                .flatMapIterable(authorities -> authorities)
                .map(managingAuthorityPreviewResponse -> {
                    final ScheduleFilter filter = new ScheduleFilter(ScheduleFilter.FilterType.MANAGING_AUTHORITY_ID, managingAuthorityPreviewResponse.getManagingAuthorityId());
                    return new ScheduleAuthorityItem(managingAuthorityPreviewResponse.getManagingAuthorityAbbr(), managingAuthorityPreviewResponse.getManagingAuthorityOrder(), filter);
                }).toSortedList((itemOne, itemAnother) -> itemOne.getOrder() - itemAnother.getOrder())
                .map(this::addAuthorityItems)
                .toObservable();
    }

    /**
     * Both inserts use index 1, so the cup entry, added second, lands ahead of the representation
     * entry: [X, Y] becomes [X, cup, representation, Y, non-league]. The list must hold at least
     * one item, because add(1, …) on an empty list throws IndexOutOfBoundsException. The order
     * values 1, 2 and 10 are stored on the items, but the list is not sorted again, so position
     * comes only from these inserts.
     */
    List<ScheduleAuthorityItem> addAuthorityItems(List<ScheduleAuthorityItem> items) throws Exception {
        final ScheduleFilter cupFilter = new ScheduleFilter(ScheduleFilter.FilterType.COMPETITION_TYPE_ID, 2);
        final ScheduleAuthorityItem cupItem = new ScheduleAuthorityItem(getString(R.string.schedule_cup), 1, cupFilter);
        // A representative filter carries only its type and no id value.
        final ScheduleFilter representationFilter = new ScheduleFilter(ScheduleFilter.FilterType.COMPETITION_REPRESENTATIVE, null);
        final ScheduleAuthorityItem representationItem = new ScheduleAuthorityItem(getString(R.string.schedule_representation), 2, representationFilter);
        final ScheduleFilter nonLeague = new ScheduleFilter(ScheduleFilter.FilterType.COMPETITION_TYPE_ID, 3);
        final ScheduleAuthorityItem nonLeagueItem = new ScheduleAuthorityItem(getString(R.string.schedule_non_league_tournaments), 10, nonLeague);
        items.add(1, representationItem);
        items.add(1, cupItem);
        items.add(nonLeagueItem);
        return items;
    }


    /**
     * Resolves the resource through the Application singleton, so no Context has to be passed in;
     * formatArgs fill any placeholders in the string.
     */
    protected String getString(@StringRes final Integer resId, Object... formatArgs) {
        return Application.getInstance().getString(resId, formatArgs);
    }

    /**
     * Unwraps the matches list from the response and wraps each match as a HlasenkaMatchItem,
     * keeping the API order.
     */
    public Observable<List<HlasenkaMatchItem>> downloadHlasenkaMatches(int hlasenkaId) {
        return apiServices.downloadHlasenkaMatches(hlasenkaId)
                .map(HlasenkaMatchesResponse::getMatches)
                .flatMapIterable(matches -> matches)
                .map(HlasenkaMatchItem::new)
                .toList().toObservable();
    }

    public Observable<HlasenkaDetail> downloadHlasenkaDetails(int hlasenkaId) {
        return apiServices.downloadHlasenkaDetails(hlasenkaId)
                .map(HlasenkaDetailResponse::getHlasenkaDetail);
    }

    public Observable<List<BaseMatchItem>> downloadSchedule(ScheduleFilter scheduleFilter, Date dateFrom, Date dateTo) {
        // Shares subscriptionStateTransformer with downloadTeamSchedule, so both match lists get
        // the same subscribed-state pass.
        return apiServices.getSchedule(scheduleFilter, dateFrom, dateTo).compose(subscriptionStateTransformer());
    }

    private ObservableTransformer<List<BaseMatchItem>, List<BaseMatchItem>> subscriptionStateTransformer() {
        return observable -> applySubscriptionState(observable);
    }

    public Observable<List<BaseMatchItem>> downloadTeamSchedule(Integer teamId, Date dateFrom, Integer dateTo, Integer seasonId) {
        return apiServices.getTeamSchedule(teamId, dateFrom, dateTo, seasonId)
                .compose(subscriptionStateTransformer());
    }

    /**
     * Keeps only the match datetime of each calendar entry, in API order; duplicate days are not
     * merged.
     */
    public Observable<List<Date>> downloadScheduleDays(ScheduleFilter scheduleFilter, Date dateFrom, Date dateTo) {
        return apiServices.getScheduleCalendar(scheduleFilter, dateFrom, dateTo)
                .flatMapIterable(days -> days)
                .map(ScheduleCalendarResponse::getMatchDatetime)
                .toList().toObservable();
    }

    private ObservableSource<List<BaseMatchItem>> applySubscriptionState(Observable<List<BaseMatchItem>> observable) {
        return observable.map(this::setSubscribedStates);
    }

    /**
     * Changes the items in place and returns the same list, so any other holder of that list sees
     * the new states; rows of other view types are left untouched. The cast to MatchItem relies on
     * every row with that view type being a MatchItem.
     */
    List<BaseMatchItem> setSubscribedStates(List<BaseMatchItem> items) throws Exception {
        // view type 4 marks match rows
        Stream.of(items).filter(baseRecyclerItem -> baseRecyclerItem.getItemViewType() == 4)
                .map(MatchItem.class::cast)
                .forEach(this::updateSubscribed);
        return items;
    }

    private void updateSubscribed(MatchItem item) {
        // The item's state is always overwritten, so a flag that was cleared in storage sets it to
        // false on the next load.
        final boolean subscribed = hasMatchStartFlag(item);
        item.setSubscribed(subscribed);
    }

    private boolean hasMatchStartFlag(MatchItem item) {
        // Reads the flag that PushNotificationsManager.changeMatchSubscribe stores under the
        // match's composed topic. For example, topic 15 gives "MATCH_START_15".
        final String flag = item.getComposedTopic();
        return pushSharedServices.getTopicFlag(flag);
    }
}
