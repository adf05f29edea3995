/*
 * Keeps the user's favourite teams in step between the remote API and local storage, and builds
 * the lists the screens show. Saving and deleting go through favourites and also update a separate
 * stored list of persistent ids that fixes display order. Readers load teams by id from the
 * server, sort them by that list and wrap them as slots or favourite items. Each fetch of
 * favourites also starts two background jobs: one stores response teams that storage lacks and
 * sets their push topics, the other deletes stored teams the response no longer holds. Search,
 * arena and roster requests go straight to the API.
 */
package cz.valsaro.florbal.manager.data;

import android.util.Pair;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.api.ApiServices;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.model.recycler.favourite.FavouriteTeam;
import cz.valsaro.florbal.model.recycler.favouriteslot.TeamSlot;
import cz.valsaro.florbal.model.recycler.searchresults.BaseSearchResult;
import cz.valsaro.florbal.model.recycler.searchresults.ErrorSearchResult;
import cz.valsaro.florbal.model.recycler.searchresults.TeamSearchResult;
import cz.valsaro.florbal.model.recycler.team.roster.BaseRosterItem;
import cz.valsaro.florbal.model.recycler.team.roster.TeamRosterHeader;
import cz.valsaro.florbal.model.recycler.team.roster.TeamRosterItem;
import cz.valsaro.florbal.model.request.arena.ArenasRequest;
import cz.valsaro.florbal.model.request.teams.list.TeamListRequest;
import cz.valsaro.florbal.model.request.teams.search.TeamSearchRequest;
import cz.valsaro.florbal.model.response.arena.ArenaResponse;
import cz.valsaro.florbal.model.response.teams.TeamPreviewResponse;
import cz.valsaro.florbal.persistance.paper.PaperErrorMessageException;
import cz.valsaro.florbal.persistance.paper.favourites.FavouritesPaperHelper;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TeamDataManager {

    /**
     * Remote source; every network call in this class goes through it.
     */
    private final ApiServices api;

    /**
     * Local store for favourite teams and for their order list of persistent ids.
     */
    private final FavouritesPaperHelper favourites;

    private final PushNotificationsManager pushManager;

    @Inject
    public TeamDataManager(final ApiServices api, final FavouritesPaperHelper favourites, final PushNotificationsManager pushManager) {
        this.api = api;
        this.favourites = favourites;
        this.pushManager = pushManager;
    }

    public Observable<TeamPreview> deleteTeam(final TeamPreview team) {
        return favourites.deleteTeam(team);
    }

    /**
     * Deletes the team, then reads the stored order, removes the team's persistent id and writes
     * the order back; emits the team passed in, not what the store returns.
     */
    public Observable<TeamPreview> deleteTeamWithOrder(final TeamPreview team) {
        return deleteTeam(team)
            .flatMap(this::loadOrderAfterDelete)
            .flatMap(order -> removeFromOrder(team, order))
            .map(order -> team);
    }

    /**
     * Fetches one team by id, wraps it and hands it to favourites.savedTeam, so the emitted value
     * is whatever that call gives back.
     */
    public Observable<TeamPreview> downloadTeam(final Integer id) {
        return api.getTeam(id).map(TeamPreview::new).flatMap(favourites::savedTeam);
    }

    public Observable<ArenaResponse> downloadArena(final Integer id) {
        ArenasRequest request = new ArenasRequest.Builder(id).build();
        return api.getArena(request);
    }

    /**
     * Rows are sorted by surname with a Czech collator, and a header goes to index 0 only when
     * hasItems reports rows, so an empty roster gives an empty list. toSortedList waits for the
     * team stream to complete before emitting.
     */
    public Observable<List<BaseRosterItem>> downloadRoster(final Integer id) {
        return downloadTeam(id).map(team -> team.getTeamPreviewResponse().getRoster())
            .flatMapIterable(roster -> roster)
            .map(TeamRosterItem::new)
            .toSortedList((item1, item2) -> Collator.getInstance(new Locale("cs"))
                .compare(item1.getTeamRosterItemResponse().getSurname(), item2.getTeamRosterItemResponse().getSurname()))
            .map(teams -> {
                List<BaseRosterItem> resultList = new ArrayList<>(teams);
                if (CollectionUtils.hasItems(resultList)) {
                    resultList.add(0, new TeamRosterHeader());
                }
                return resultList;
            })
            .toObservable();
    }

    /**
     * Each emitted list also triggers refreshFavourites, which starts the background sync jobs.
     */
    private Observable<List<TeamPreview>> getFavouriteTeamPreviews() {
        return getServerTeamsByPersistance().doOnNext(this::refreshFavourites);
    }

    /**
     * Reads stored favourites (TeamListSorter returns its input, so flatMapIterable only splits
     * the list), collects their persistent ids and asks the server for all of them in one request;
     * each response becomes a TeamPreview marked favourite, in server order.
     */
    private Observable<List<TeamPreview>> getServerTeamsByPersistance() {
        return favourites.readTeams()
            .flatMapIterable(TeamListSorter.instance)
            .map(TeamPreview::getPersistentId)
            .toList()
            .flatMapObservable(this::fetchTeamList)
            .flatMapIterable(responses -> responses)
            .map(response -> {
                TeamPreview team = new TeamPreview(response);
                team.setFavourite(true);
                return team;
            })
            .toList()
            .toObservable();
    }

    /**
     * Pairs server teams with the stored order and sorts by each team's index in it. Teams absent
     * from the order get index -1 and come first: order [B, A] and teams [A, C, B] give 1, -1, 0
     * and the result C, B, A. The sort is stable, so equal indices keep server order.
     */
    private Observable<List<TeamPreview>> getSortedFavouriteTeamPreview() {
        return Observable.zip(getFavouriteTeamPreviews(),
            readTeamsOrder(),
            (teams, order) -> {
                // Sort the teams by their position in the stored order
                Collections.sort(teams, (first, second) -> order.indexOf(first.getPersistentId())
                    - order.indexOf(second.getPersistentId()));
                return teams;
            });
    }

    public Observable<ArrayList<String>> readTeamsOrder() {
        return favourites.readTeamsOrder();
    }

    /**
     * Because onErrorReturn sits before toList, a failure becomes one ErrorSearchResult appended
     * after any results already received, and the stream still ends with a list rather than an
     * error.
     */
    public Observable<List<BaseSearchResult>> searchTeamsByQuery(final String query) {
        String teamQuery = StringUtils.normalizeString(query);
        TeamSearchRequest request = new TeamSearchRequest.Builder(teamQuery).build();

        return api.getTeamList(request)
            .flatMapIterable(responses -> responses)
            .<BaseSearchResult>map(TeamSearchResult::new)
            .onErrorReturn(error -> {
                String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.favourite_search_error_prefix, error);
                return new ErrorSearchResult(errorMessage);
            })
            .toList()
            .toObservable();
    }

    /**
     * A stored team fails with the duplicate error; otherwise the count is read and the write
     * happens only below ten, so nine stored teams allow a tenth and ten give the too-many-teams
     * error. Both failures reach subscribers as onError.
     */
    public Observable<TeamPreview> writeTeam(final TeamPreview team) {
        return favourites.containsTeam(team)
            .flatMap(this::ensureNotDuplicate)
            .flatMap(count -> ensureTeamLimit(team, count));
    }

    /**
     * After a successful write the team's id goes to the front of the order, so a new favourite
     * shows first; emits the team itself.
     */
    public Observable<TeamPreview> writeTeamWithOrder(final TeamPreview team) {
        return writeTeam(team)
            .flatMap(this::loadOrder)
            .flatMap(order -> prependToOrder(team, order))
            .map(order -> team);
    }

    /**
     * Updates push topics as a side effect and returns the same object, so it can serve as a map
     * step.
     */
    public TeamPreview applyTopics(final TeamPreview teamPreview) {
        pushManager.changeTeamTopics(teamPreview);
        return teamPreview;
    }

    public Observable<ArrayList<String>> writeTeamsOrder(final ArrayList<String> order) {
        return favourites.writeTeamsOrder(order);
    }


    /**
     * Zips the stored-or-not flag with the team so the team is still at hand after the lookup.
     */
    private Observable<Pair<Boolean, TeamPreview>> containsTeamPair(final TeamPreview team) {
        return Observable.zip(favourites.containsTeam(team), Observable.just(team), Pair::new);
    }

    /**
     * Keeps only server teams that storage does not contain, passes each to processOverSeasonTeam,
     * then applies push topics. Any error along the way yields an empty list instead.
     */
    private Observable<List<TeamPreview>> processOverSeasonTeams(final List<TeamPreview> teams) {
        return Observable.just(teams)
            .flatMapIterable(teamList -> teamList)
            .flatMap(this::containsTeamPair)
            .filter(pair -> !pair.first)
            .map(pair -> pair.second)
            .flatMap(favourites::processOverSeasonTeam)
            .map(new TeamPreviewTopicsMapper(this))
            .toList()
            .toObservable()
            .onErrorReturn(error -> new ArrayList<>());
    }

    /**
     * Stored teams not found in the server list by equals are deleted together with their order
     * entry. Emits the server list once per deleted team and nothing if none are missing; errors
     * become an empty list.
     */
    private Observable<List<TeamPreview>> deleteMissingTeams(final List<TeamPreview> teams) {
        return Observable.just(teams)
            .zipWith(favourites.readTeams(),
                (teamList, teamListDb) -> {
                    List<TeamPreview> deletionList = new ArrayList<>();
                    for (TeamPreview teamDb : teamListDb) {
                        if (!teamList.contains(teamDb)) {
                            deletionList.add(teamDb);
                        }
                    }
                    return deletionList;
                })
            .flatMapIterable(deletionList -> deletionList)
            .flatMap(this::deleteTeamWithOrder)
            .map(deleted -> teams)
            .onErrorReturn(error -> new ArrayList<>());
    }

    /**
     * Starts both jobs without keeping the subscriptions or reading results; their onErrorReturn
     * steps turn upstream failures into empty lists before these bare subscribe calls.
     */
    private void refreshFavourites(final List<TeamPreview> teams) throws Exception {
        processOverSeasonTeams(teams).subscribe();
        deleteMissingTeams(teams).subscribe();
    }

    private Observable<List<TeamPreviewResponse>> fetchTeamList(final List<String> teamList) {
        TeamListRequest request = new TeamListRequest.Builder(teamList).build();
        return api.getTeamList(request);
    }

    /**
     * Ten stored teams is the ceiling; a count of 10 or more throws, which RxJava delivers as
     * onError.
     */
    private ObservableSource<TeamPreview> ensureTeamLimit(final TeamPreview team, final Integer count) throws Exception {
        if (count < 10) {
            return favourites.writeTeam(team);
        } else {
            throw new PaperErrorMessageException(R.string.favourite_teams_to_many_teams);
        }
    }

    /**
     * Only an absent team moves on to counting; true throws the duplicate error.
     */
    private ObservableSource<Integer> ensureNotDuplicate(final Boolean contains) throws Exception {
        if (contains) {
            throw new PaperErrorMessageException(R.string.favourite_team_duplicit_error);
        } else {
            return favourites.countTeams();
        }
    }

    /**
     * The team argument is unused; chained by flatMap, it makes the order read wait for the write
     * to emit.
     */
    private ObservableSource<ArrayList<String>> loadOrder(final TeamPreview team) throws Exception {
        return readTeamsOrder();
    }

    /**
     * Mutates the loaded order by inserting at index 0, shifting the rest back one place, then
     * stores the whole list.
     */
    private ObservableSource<ArrayList<String>> prependToOrder(final TeamPreview team, final ArrayList<String> order) throws Exception {
        order.add(0, team.getPersistentId());
        return writeTeamsOrder(order);
    }

    /**
     * Removes the first matching id; when none matches, the list is unchanged but still written.
     */
    private ObservableSource<ArrayList<String>> removeFromOrder(final TeamPreview team, final ArrayList<String> order) throws Exception {
        order.remove(team.getPersistentId());
        return writeTeamsOrder(order);
    }

    /**
     * Argument unused; chaining makes the order read follow the delete.
     */
    private ObservableSource<ArrayList<String>> loadOrderAfterDelete(final TeamPreview team) throws Exception {
        return readTeamsOrder();
    }

    /**
     * Sorted favourites become TeamSlot rows padded with empty slots up to ten, the same ceiling
     * as ensureTeamLimit. TeamListMapper returns its input, so flatMapIterable only splits the
     * list.
     */
    public Observable<List<TeamSlot>> getFavouriteTeamSlots() {
        return getSortedFavouriteTeamPreview()
            .flatMapIterable(TeamListMapper.instance)
            .map(TeamSlot::new)
            .toList()
            .toObservable()
            .map(TeamSlotPadder.instance);
    }

    /**
     * Same sorted favourites as the slots, wrapped as FavouriteTeam with no padding.
     */
    public Observable<List<FavouriteTeam>> getFavouriteTeams() {
        return getSortedFavouriteTeamPreview()
            .flatMapIterable(teams -> teams)
            .map(FavouriteTeam::new)
            .toList()
            .toObservable();
    }
}
