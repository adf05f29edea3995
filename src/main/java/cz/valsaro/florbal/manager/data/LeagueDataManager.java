/*
 * Manages favourite leagues by combining the remote API with locally stored favourites and a
 * separately stored list of persistent ids that fixes their display order. Writes check for a
 * duplicate and a limit of ten, store the league, then put its id at the front of the order;
 * deletes remove the league, then remove its id from the order. Reads fetch fresh previews for all
 * stored ids in one request, match them against the order (dropping stored keys that no longer
 * match), optionally load superstructures, and sort by order position. Every read and write goes
 * through favouritesHelper, so the stored leagues and the order list are shared state.
 */
package cz.valsaro.florbal.manager.data;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.api.ApiServices;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.entity.league.RegionPreview;
import cz.valsaro.florbal.model.recycler.favourite.FavouriteLeague;
import cz.valsaro.florbal.model.recycler.favouriteslot.LeagueSlot;
import cz.valsaro.florbal.model.request.leagues.item.LeagueItemRequest;
import cz.valsaro.florbal.model.request.leagues.list.LeagueListRequest;
import cz.valsaro.florbal.model.request.playoff.superstructures.league.SuperStructuresRequest;
import cz.valsaro.florbal.model.response.leagues.LeaguePreviewResponse;
import cz.valsaro.florbal.persistance.paper.PaperErrorMessageException;
import cz.valsaro.florbal.persistance.paper.favourites.FavouritesPaperHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LeagueDataManager {
    private final ApiServices api;
    private final FavouritesPaperHelper favouritesHelper;

    /**
     * Looks up the league for one order key by building a query preview from the key's name and
     * division and matching it against the pool with the pool's equality check. A key with no
     * match is deleted from storage and order in a fire-and-forget subscription whose handlers
     * ignore both result and error.
     */
    @SuppressLint("CheckResult")
    private void collectFavouriteLeague(List<LeaguePreview> collector, List<LeaguePreview> pool, String key) {
        String name = stripDivision(key);
        Integer divisionId = parseDivisionId(key);
        LeaguePreview query = new LeaguePreview(name, divisionId);
        if (pool.contains(query)) {
            int index = pool.indexOf(query);
            if (index >= 0) {
                collector.add(pool.get(index));
            }
        } else {
            // the stored key has no matching league any more, so drop it from the favourites
            deleteLeagueWithOrderByKey(key).subscribe(x -> {
            }, e -> {
            });
        }
    }

    // keys have the form "<id>_<divisionId>", the division part is optional
    private static Integer parseDivisionId(String key) {
        // Example: "123_4" gives index 3 and division 4, while "123" gives null; index must be
        // above 0, so a leading underscore is not a separator, and a non-numeric suffix makes
        // Integer.valueOf throw NumberFormatException.
        int index = key.indexOf("_");
        Integer divisionId = null;
        if (index > 0) {
            divisionId = Integer.valueOf(key.substring(index + 1));
        }
        return divisionId;
    }

    /**
     * Uses the same separator rule as parseDivisionId so the two halves agree: "123_4" gives
     * "123", and a key without an underscore is returned unchanged.
     */
    private static String stripDivision(String key) {
        int index = key.indexOf("_");
        if (index > 0) {
            return key.substring(0, index);
        }
        return key;
    }

    @Inject
    public LeagueDataManager(ApiServices api, FavouritesPaperHelper favouritesHelper) {
        this.api = api;
        this.favouritesHelper = favouritesHelper;
    }

    public Observable<LeaguePreview> deleteLeague(LeaguePreview leaguePreview) {
        return favouritesHelper.deleteLeague(leaguePreview);
    }

    public Observable<LeaguePreview> deleteLeagueWithOrder(LeaguePreview leaguePreview) {
        // The order is read only after the delete emits, so the rewrite sees the post-delete
        // state; the result emits the argument, not the deleted value from storage.
        return deleteLeague(leaguePreview).flatMap(deleted -> readLeaguesOrderAfterDelete(deleted))
                .flatMap(order -> removeLeagueFromOrder(leaguePreview, order))
                .map(order -> leaguePreview);
    }

    public Observable<String> deleteLeagueWithOrderByKey(String key) {
        // Removes the exact key string from the order, which is how collectFavouriteLeague clears
        // stale keys that no longer build a matching preview.
        return favouritesHelper.deleteLeagueByKey(key).flatMap(deleted -> readLeaguesOrderAfterDeleteByKey(deleted))
                .flatMap(order -> removeKeyFromOrder(key, order))
                .map(order -> key);
    }

    public Observable<List<LeagueSlot>> getFavouriteLeagueSlots() {
        // Skips superstructure loading, so it costs one list request plus two order reads, unlike
        // getFavouriteLeagues.
        return getSortedFavouriteLeaguePreview()
                .flatMapIterable(previews -> previews)
                .map(LeagueSlot::new)
                .toList()
                .toObservable();
    }

    public Observable<List<FavouriteLeague>> getFavouriteLeagues() {
        return getSortedFavouriteLeaguePreviewWithSuperstructures()
                .flatMapIterable(previews -> previews)
                .map(FavouriteLeague::new)
                .toList()
                .toObservable();
    }

    /**
     * The single-league path also loads superstructures and passes the result through
     * favouritesHelper.savedLeague before emitting it; divisionId may be null.
     */
    public Observable<LeaguePreview> getLeaguePreview(String competitionId, @Nullable Integer divisionId) {
        LeagueItemRequest request = new LeagueItemRequest.Builder(competitionId).build();
        return api.getLeaguePreview(request, divisionId)
                .map(LeaguePreview::new)
                .flatMap(this::loadSuperStructures)
                .flatMap(favouritesHelper::savedLeague);
    }

    public Observable<List<LeaguePreview>> getNationalLeagues() {
        return api.getNationalLeagues()
                .flatMapIterable(leagues -> leagues)
                .map(LeaguePreview::new)
                .toList()
                .toObservable();
    }

    public Observable<List<LeaguePreview>> getRegionalLeagues(int regionId) {
        return api.getRegionalLeagues(regionId)
                .flatMapIterable(leagues -> leagues)
                .map(LeaguePreview::new)
                .toList()
                .toObservable();
    }

    public Observable<List<RegionPreview>> getRegions() {
        return api.getRegions()
                .flatMapIterable(regions -> regions)
                .map(RegionPreview::new)
                .toList()
                .toObservable();
    }

    /**
     * The duplicate check runs before the count, so a league that is already stored fails with the
     * duplicate error even when the limit is also reached.
     */
    public Observable<LeaguePreview> writeLeague(LeaguePreview item) {
        return favouritesHelper.containsLeague(item)
                .flatMap(this::verifyNotDuplicate)
                .flatMap(count -> writeIfUnderLimit(item, count));
    }

    public Observable<LeaguePreview> writeLeagueWithOrder(LeaguePreview item) {
        // New favourites go to the front of the order, for example order [a, b] plus c becomes [c,
        // a, b]; if writeLeague errors, the order is never read or changed.
        return writeLeague(item).flatMap(written -> readLeaguesOrderAfterWrite(written))
                .flatMap(order -> prependLeagueToOrder(item, order))
                .map(order -> item);
    }

    public Observable<ArrayList<String>> writeLeaguesOrder(ArrayList<String> list) {
        return favouritesHelper.writeLeaguesOrder(list);
    }

    private ObservableSource<ArrayList<String>> prependLeagueToOrder(LeaguePreview item, ArrayList<String> order) throws Exception {
        order.add(0, item.getPersistentId());
        return writeLeaguesOrder(order);
    }

    private ObservableSource<ArrayList<String>> readLeaguesOrderAfterWrite(LeaguePreview item) throws Exception {
        return readLeaguesOrder();
    }

    private ObservableSource<Integer> verifyNotDuplicate(Boolean contains) throws Exception {
        if (contains) {
            throw new PaperErrorMessageException(R.string.favourite_league_duplicit_error);
        }
        return favouritesHelper.countLeagues();
    }

    private ObservableSource<LeaguePreview> writeIfUnderLimit(LeaguePreview item, Integer count) throws Exception {
        // Count 9 is still accepted and count 10 is rejected, so this path never stores more than
        // ten leagues.
        if (count >= 10) {
            throw new PaperErrorMessageException(R.string.favourite_leagues_to_many_leagues);
        }
        return favouritesHelper.writeLeague(item);
    }

    private ObservableSource<ArrayList<String>> readLeaguesOrderAfterDelete(LeaguePreview leaguePreview) throws Exception {
        return readLeaguesOrder();
    }

    private ObservableSource<ArrayList<String>> readLeaguesOrderAfterDeleteByKey(LeaguePreview ignored) throws Exception {
        return readLeaguesOrder();
    }

    private ObservableSource<ArrayList<String>> removeLeagueFromOrder(LeaguePreview leaguePreview, ArrayList<String> order) throws Exception {
        // ArrayList.remove(Object) drops only the first equal id; a missing id leaves the list
        // unchanged, but it is still written back.
        order.remove(leaguePreview.getPersistentId());
        return writeLeaguesOrder(order);
    }

    private ObservableSource<ArrayList<String>> removeKeyFromOrder(String key, ArrayList<String> order) throws Exception {
        order.remove(key);
        return writeLeaguesOrder(order);
    }

    private Observable<ArrayList<String>> readLeaguesOrder() {
        return favouritesHelper.readLeaguesOrder();
    }

    private ObservableSource<List<LeaguePreviewResponse>> fetchLeaguesList(List<String> competitions) throws Exception {
        // All stored ids go into one batched list request rather than one request per league.
        LeagueListRequest request = new LeagueListRequest.Builder(competitions).build();
        return api.getLeaguesList(request);
    }

    private Observable<List<LeaguePreview>> getFavouriteLeaguePreviewWithSuperstructures() {
        // flatMap may emit leagues in whatever order their superstructure requests finish, which
        // is why callers sort the result again by the stored order.
        return getFavouriteLeaguePreviewsWithDivision()
                .flatMapIterable(previews -> previews)
                .flatMap(this::loadSuperStructures)
                .flatMap(favouritesHelper::savedLeague)
                .toList()
                .toObservable();
    }

    private Observable<List<LeaguePreview>> getFavouriteLeaguePreviews() {
        // Stored favourites are reduced to ids without their division, so two favourites of the
        // same competition share one id in the request; with no favourites the request is built
        // from an empty list.
        return favouritesHelper.readLeagues()
                .flatMapIterable(previews -> previews)
                .map(LeaguePreview::getPersistentIdWithoutDivision)
                .toList()
                .flatMapObservable(this::fetchLeaguesList)
                .flatMapIterable(leagues -> leagues)
                .map(LeaguePreview::new)
                .toList()
                .toObservable();
    }

    private Observable<List<LeaguePreview>> getFavouriteLeaguePreviewsWithDivision() {
        // zip pairs the single fetched list with the single order read, and the result follows the
        // order's sequence.
        return Observable.zip(getFavouriteLeaguePreviews(), readLeaguesOrder(), this::matchLeaguesWithDivision);
    }

    private List<LeaguePreview> matchLeaguesWithDivision(List<LeaguePreview> leaguePreviews, ArrayList<String> order) throws Exception {
        List<LeaguePreview> sorted = new ArrayList<>();
        // A key present twice in the order would add its league twice.
        for (String key : order) {
            collectFavouriteLeague(sorted, leaguePreviews, key);
        }
        return sorted;
    }

    private Observable<LeaguePreview> loadSuperStructures(LeaguePreview item) {
        SuperStructuresRequest request = new SuperStructuresRequest.Builder(item.getLeaguePreviewResponse().getCompetitionId()).build();
        // Superstructures are sorted ascending by type id; the item is mutated in place and the
        // same instance is emitted.
        return api.getSuperStructures(request).flatMapIterable(superStructures -> superStructures)
                .toSortedList((superStructure1, superStructure2) -> superStructure1.getSuperstructureTypeId() - superStructure2.getSuperstructureTypeId())
                .toObservable()
                .map(superStructures -> {
                    item.setSuperStructures(superStructures);
                    return item;
                });
    }

    private Observable<List<LeaguePreview>> getSortedFavouriteLeaguePreview() {
        // sort by the position of each league in the stored order
        return Observable.zip(getFavouriteLeaguePreviewsWithDivision(), readLeaguesOrder(), (previews, order) -> {
            // indexOf returns -1 for an id missing from the order, so such previews sort first;
            // for order [x, y], x at 0 sorts before y at 1.
            Collections.sort(previews, (preview1, preview2) -> order.indexOf(preview1.getPersistentId())
                    - order.indexOf(preview2.getPersistentId()));
            return previews;
        });

    }

    private Observable<List<LeaguePreview>> getSortedFavouriteLeaguePreviewWithSuperstructures() {
        // sort by the position of each league in the stored order
        return Observable.zip(getFavouriteLeaguePreviewWithSuperstructures(), readLeaguesOrder(), (previews, order) -> {
            Collections.sort(previews, (preview1, preview2) -> order.indexOf(preview1.getPersistentId())
                    - order.indexOf(preview2.getPersistentId()));
            return previews;
        });
    }
}
