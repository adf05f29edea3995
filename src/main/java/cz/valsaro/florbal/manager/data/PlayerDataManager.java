/*
 * Combines remote API calls with the local favourites store for players: it builds recycler items
 * for stats, matches, teammates and search results, and keeps stored favourite players and a
 * separate ordered list of their persistent ids in step. The "WithOrder" methods first change the
 * stored player, then read the order list, edit it and write it back. Favourites are read from
 * storage only for their ids and refreshed from the API in one list request, then sorted by their
 * index in the stored order. Adding a favourite is guarded: a duplicate, or 30 or more stored
 * players, throws PaperErrorMessageException before anything is written.
 */
package cz.valsaro.florbal.manager.data;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.api.ApiServices;
import cz.valsaro.florbal.model.entity.player.PlayerPreview;
import cz.valsaro.florbal.model.recycler.favourite.FavouritePlayer;
import cz.valsaro.florbal.model.recycler.favouriteslot.PlayerSlot;
import cz.valsaro.florbal.model.recycler.player.matches.BasePlayerMatchItem;
import cz.valsaro.florbal.model.recycler.player.matches.GoalieMatchItem;
import cz.valsaro.florbal.model.recycler.player.matches.PlayerMatchItem;
import cz.valsaro.florbal.model.recycler.player.stats.BasePlayerStatsItem;
import cz.valsaro.florbal.model.recycler.player.stats.GoalieStatsItem;
import cz.valsaro.florbal.model.recycler.player.stats.PlayerStatsHeader;
import cz.valsaro.florbal.model.recycler.player.stats.PlayerStatsItem;
import cz.valsaro.florbal.model.recycler.searchresults.BaseSearchResult;
import cz.valsaro.florbal.model.recycler.searchresults.ErrorSearchResult;
import cz.valsaro.florbal.model.recycler.searchresults.PlayerSearchResult;
import cz.valsaro.florbal.model.request.players.list.PlayerListRequest;
import cz.valsaro.florbal.model.request.players.search.PlayerSearchRequest;
import cz.valsaro.florbal.model.request.players.teammates.TeammatesRequest;
import cz.valsaro.florbal.model.response.players.PlayerPreviewResponse;
import cz.valsaro.florbal.persistance.paper.PaperErrorMessageException;
import cz.valsaro.florbal.persistance.paper.favourites.FavouritesPaperHelper;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlayerDataManager {

    private final ApiServices apiServices;
    private final FavouritesPaperHelper favouritesHelper;

    @Inject
    public PlayerDataManager(ApiServices apiServices, FavouritesPaperHelper favouritesHelper) {
        this.apiServices = apiServices;
        this.favouritesHelper = favouritesHelper;
    }

    /**
     * Removes only the stored player; the order list is not touched, so callers that show sorted
     * favourites should use deletePlayerWithOrder.
     */
    public Observable<PlayerPreview> deletePlayer(PlayerPreview playerPreview) {
        return favouritesHelper.deletePlayer(playerPreview);
    }

    /**
     * Steps run strictly in sequence: delete, read the order, drop the id, write the order back;
     * the written list is discarded and the original preview is emitted. An error in any step ends
     * the chain, so the order is only rewritten after the delete succeeded.
     */
    public Observable<PlayerPreview> deletePlayerWithOrder(PlayerPreview playerPreview) {
        return deletePlayer(playerPreview)
                .flatMap(this::readOrderOf)
                .flatMap(order -> removeFromOrder(playerPreview, order))
                .map(order -> playerPreview);
    }

    /**
     * Each competition response expands into one GoalieStatsItem per superstructure, using only
     * the first stats entry of each; the items are flattened and collected into one list. For
     * example, two competitions with 3 and 1 superstructures give 4 items, plus the header at
     * index 0 makes 5.
     */
    public Observable<List<BasePlayerStatsItem>> downloadGoalieStats(Integer playerId) {
        return apiServices.getGoalieStats(playerId)
                .flatMapIterable(list -> list)
                .map(goalieSuperstructureStats -> {
                    List<BasePlayerStatsItem> basePlayerStatsItemList = new ArrayList<>();
                    Stream.of(goalieSuperstructureStats.getSuperstructures())
                            .forEach(goalieSuperstructureSeason -> basePlayerStatsItemList.add(new GoalieStatsItem(
                                    goalieSuperstructureStats.getCompetitionName(),
                                    goalieSuperstructureSeason.getSuperstructureName(),
                                    goalieSuperstructureStats.getTeamClubName(),
                                    goalieSuperstructureSeason.getStats().get(0))));
                    return basePlayerStatsItemList;
                })
                .flatMapIterable(list -> list)
                .toList()
                .map(statsItems -> {
                    // header is shown only above a non-empty section
                    if (CollectionUtils.hasItems(statsItems)) {
                        // Inserted at index 0 after collecting, so the header is never counted by
                        // the emptiness check above.
                        statsItems.add(0, new PlayerStatsHeader(R.string.goalie_stats));
                    }
                    return statsItems;
                })
                .toObservable();
    }

    /**
     * The downloaded response is wrapped in a PlayerPreview and then passed through the favourites
     * helper's savedPlayer, whose result is what subscribers receive.
     */
    public Observable<PlayerPreview> downloadPlayer(Integer playerId) {
        return apiServices.getPlayer(playerId)
                .map(PlayerPreview::new)
                .flatMap(favouritesHelper::savedPlayer);
    }

    /**
     * The player is downloaded first because its goalie flag decides which match endpoint is
     * called; the result is copied into a new ArrayList only to widen the element type to
     * BasePlayerMatchItem.
     */
    public Observable<List<BasePlayerMatchItem>> downloadPlayerMatches(Integer playerId, int pageSize, int pageIndex) {
        return downloadPlayer(playerId)
                .flatMap(player -> getPlayerMatches(playerId, pageSize, pageIndex, player))
                .map(matchItems -> new ArrayList<BasePlayerMatchItem>(matchItems));
    }

    /**
     * Same shape as downloadGoalieStats but for field-player stats, producing PlayerStatsItem
     * entries under the player_stats header.
     */
    public Observable<List<BasePlayerStatsItem>> downloadPlayerStats(Integer playerId) {
        return apiServices.getPlayerStats(playerId)
                .flatMapIterable(list -> list)
                .map(playerSuperstructureStats -> {
                    List<BasePlayerStatsItem> basePlayerStatsItemList = new ArrayList<>();
                    Stream.of(playerSuperstructureStats.getSuperstructures())
                            .forEach(playerSuperstructures -> basePlayerStatsItemList.add(new PlayerStatsItem(
                                    playerSuperstructureStats.getCompetitionName(),
                                    playerSuperstructures.getSuperstructureName(),
                                    playerSuperstructureStats.getTeamClubName(),
                                    playerSuperstructures.getStats().get(0))));
                    return basePlayerStatsItemList;
                })
                .flatMapIterable(list -> list)
                .toList()
                .map(statsItems -> {
                    // header is shown only above a non-empty section
                    if (CollectionUtils.hasItems(statsItems)) {
                        statsItems.add(0, new PlayerStatsHeader(R.string.player_stats));
                    }
                    return statsItems;
                })
                .toObservable();
    }

    /**
     * zip emits only when both downloads have emitted, and an error in either fails the whole
     * result. Player stats come first, then goalie stats; since each part adds its own header only
     * when non-empty, the merged list has zero, one or two headers.
     */
    public Observable<List<BasePlayerStatsItem>> downloadStats(Integer playerId) {
        return Observable.zip(downloadPlayerStats(playerId), downloadGoalieStats(playerId), (playerStats, goalieStats) -> {
            List<BasePlayerStatsItem> basePlayerStatsItems = new ArrayList<>(playerStats);
            basePlayerStatsItems.addAll(goalieStats);
            return basePlayerStatsItems;
        });
    }

    /**
     * The player is fetched first only to learn its main team id, which selects the roster to
     * request.
     */
    public Observable<List<PlayerPreview>> downloadTeammates(Integer playerId) {
        return downloadPlayer(playerId)
                .flatMap(player -> getTeammates(playerId, player));
    }

    /**
     * Favourites are sorted by the stored order and then padded with empty slots up to 30. For
     * example, 4 stored players give 4 filled slots followed by 26 empty ones; with 30 or more
     * players no padding is added and nothing is trimmed.
     */
    public Observable<List<PlayerSlot>> getFavouritePlayerSlots() {
        return getSortedFavouritePlayerPreviews()
                .flatMapIterable(list -> list)
                .map(PlayerSlot::new)
                .toList()
                .toObservable()
                .map(playerSlots -> {
                    // fill the remaining places with empty slots
                    while (playerSlots.size() < 30) {
                        playerSlots.add(new PlayerSlot());
                    }
                    return playerSlots;
                });
    }

    /**
     * Same sorted favourites as getFavouritePlayerSlots, wrapped as FavouritePlayer items with no
     * padding.
     */
    public Observable<List<FavouritePlayer>> getFavouritePlayers() {
        return getSortedFavouritePlayerPreviews()
                .flatMapIterable(list -> list)
                .map(FavouritePlayer::new)
                .toList()
                .toObservable();
    }

    public Observable<ArrayList<String>> readPlayersOrder() {
        return favouritesHelper.readPlayersOrder();
    }

    /**
     * The query is normalized before the request is built. onErrorReturn sits before toList, so a
     * failed request ends the stream with one ErrorSearchResult after any results already emitted,
     * and subscribers still receive a normal list instead of an error.
     */
    public Observable<List<BaseSearchResult>> searchPlayersByQuery(String query) {
        String text = StringUtils.normalizeString(query);

        PlayerSearchRequest playerSearchRequest = new PlayerSearchRequest.Builder(text).build();

        return apiServices.getPlayerList(playerSearchRequest)
                .flatMapIterable(list -> list)
                .<BaseSearchResult>map(PlayerSearchResult::new)
                .onErrorReturn(throwable -> {
                    String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.favourite_search_error_prefix, throwable);
                    return new ErrorSearchResult(errorMessage);
                })
                .toList()
                .toObservable();
    }

    /**
     * Runs containsPlayer, then checkDuplicate which counts stored players, then checkPlayerLimit
     * which performs the write; each check throws to stop the chain before writing.
     */
    public Observable<PlayerPreview> writePlayer(PlayerPreview playerPreview) {
        return favouritesHelper.containsPlayer(playerPreview)
                .flatMap(this::checkDuplicate)
                .flatMap(count -> checkPlayerLimit(playerPreview, count));
    }

    /**
     * After a successful write, the new player's persistent id is put at the front of the stored
     * order and the written preview is emitted.
     */
    public Observable<PlayerPreview> writePlayerWithOrder(PlayerPreview playerPreview) {
        return writePlayer(playerPreview)
                .flatMap(this::readOrderAfterWrite)
                .flatMap(order -> prependToOrder(playerPreview, order))
                .map(order -> playerPreview);
    }

    public Observable<ArrayList<String>> writePlayersOrder(ArrayList<String> persistentIds) {
        return favouritesHelper.writePlayersOrder(persistentIds);
    }

    //--------------------------------------------------------------------------------------

    private ObservableSource<Integer> checkDuplicate(Boolean contains) throws Exception {
        // Throwing inside a flatMap function turns into an onError for the caller, so the
        // duplicate message reaches the subscriber as an error.
        if (contains) {
            throw new PaperErrorMessageException(R.string.favourite_player_duplicit_error);
        }

        return favouritesHelper.countPlayers();
    }

    private ObservableSource<PlayerPreview> checkPlayerLimit(PlayerPreview playerPreview, Integer count) throws Exception {
        // The count is taken before this write, so with 29 stored players the 30th is still
        // accepted; 30 matches the slot count padded in getFavouritePlayerSlots.
        if (count >= 30) {
            throw new PaperErrorMessageException(R.string.favourite_players_to_many_players);
        }

        return favouritesHelper.writePlayer(playerPreview);
    }

    /**
     * The written preview is ignored; the parameter exists only so this fits the flatMap
     * signature.
     */
    private ObservableSource<ArrayList<String>> readOrderAfterWrite(PlayerPreview playerPreview) throws Exception {
        return readPlayersOrder();
    }

    private ObservableSource<ArrayList<String>> prependToOrder(PlayerPreview playerPreview, ArrayList<String> order) throws Exception {
        // Index 0 places the newest favourite first in every list sorted by the stored order.
        order.add(0, playerPreview.getPersistentId());
        return writePlayersOrder(order);
    }

    private Observable<List<GoalieMatchItem>> getGoalieMatchItems(Integer playerId, int pageSize, int pageIndex) {
        // The API receives pageIndex before pageSize, the reverse of this method's parameter
        // order.
        return apiServices.getGoalieMatches(playerId, pageIndex, pageSize)
                .flatMapIterable(list -> list)
                .map(GoalieMatchItem::new)
                .toList()
                .toObservable();
    }

    private Observable<List<PlayerMatchItem>> getPlayerMatchItems(Integer playerId, int pageSize, int pageIndex) {
        return apiServices.getPlayerMatches(playerId, pageIndex, pageSize)
                .flatMapIterable(list -> list)
                .map(PlayerMatchItem::new)
                .toList()
                .toObservable();
    }

    /**
     * Players are requested by team, and the requested player is excluded by comparing ids as int
     * values (playerId is unboxed with intValue), so the result holds only the other team members.
     */
    private Observable<List<PlayerPreview>> getTeammatePreviews(Integer teamId, Integer playerId) {
        TeammatesRequest teammatesRequest = new TeammatesRequest.Builder(teamId).build();

        return apiServices.getPlayerList(teammatesRequest)
                .flatMapIterable(list -> list)
                .filter(playerPreviewResponse -> playerPreviewResponse.getPlayerId() != playerId.intValue())
                .map(PlayerPreview::new)
                .toList()
                .toObservable();
    }

    private ObservableSource<ArrayList<String>> readOrderOf(PlayerPreview playerPreview) throws Exception {
        return readPlayersOrder();
    }

    private ObservableSource<ArrayList<String>> removeFromOrder(PlayerPreview playerPreview, ArrayList<String> favouritePlayersOrder) throws Exception {
        // remove(Object) drops only the first matching id; if the id is absent the list is
        // unchanged but still written back.
        favouritePlayersOrder.remove(playerPreview.getPersistentId());
        return writePlayersOrder(favouritePlayersOrder);
    }

    private Observable<List<PlayerPreview>> getFavouritePlayerPreviews() {
        // Only persistent ids are taken from storage; the emitted previews are built from the
        // fresh API response for those ids, fetched in a single list request.
        return favouritesHelper.readPlayers()
                .flatMapIterable(list -> list)
                .map(PlayerPreview::getPersistentId)
                .toList()
                .flatMapObservable(this::fetchPlayers)
                .flatMapIterable(list -> list)
                .map(PlayerPreview::new)
                .toList()
                .toObservable();
    }

    /**
     * zip pairs the refreshed previews with the stored order, and the comparator sorts them by
     * each id's index in that order. indexOf gives -1 for ids missing from the order, so such
     * players sort first: with order [b, a] and players a, b, c, the result is c (-1), b (0), a
     * (1).
     */
    private Observable<List<PlayerPreview>> getSortedFavouritePlayerPreviews() {
        return Observable.zip(
                getFavouritePlayerPreviews(),
                readPlayersOrder(),
                (playerPreviews, order) -> {
                    // sort by the position of each player in the stored order
                    Collections.sort(playerPreviews, (first, second) -> order.indexOf(first.getPersistentId())
                            - order.indexOf(second.getPersistentId()));
                    return playerPreviews;
                }
        );
    }

    private ObservableSource<? extends List<? extends BasePlayerMatchItem>> getPlayerMatches(Integer playerId, int pageSize, int pageIndex, PlayerPreview player) throws Exception {
        // The goalie flag from the downloaded player chooses between the goalie and field-player
        // match endpoints.
        if (player.isGoalie()) {
            return getGoalieMatchItems(playerId, pageSize, pageIndex);
        } else {
            return getPlayerMatchItems(playerId, pageSize, pageIndex);
        }
    }

    private ObservableSource<List<PlayerPreview>> getTeammates(Integer playerId, PlayerPreview player) throws Exception {
        // Uses the main team id from the player's API response, so teammates come from that team
        // only.
        return getTeammatePreviews(player.getPlayerPreviewResponse().getMainTeamId(), playerId);
    }

    private ObservableSource<List<PlayerPreviewResponse>> fetchPlayers(List<String> persistentIds) throws Exception {
        // All favourite ids go into one list request rather than one call per player.
        PlayerListRequest playerListRequest = new PlayerListRequest.Builder(persistentIds).build();
        return apiServices.getPlayerList(playerListRequest);
    }

}
