/*
 * Drives the favourite-players screen on top of the searchable favourites base: it loads the saved
 * player slots, adds a player picked from search results, and deletes one. The slot list also
 * holds empty placeholder slots, and each add or delete keeps its length fixed by swapping one
 * placeholder for a player or the reverse. After each change the player's favourite flag is
 * updated, its push topics are changed, and the ids of the filled slots are written back in list
 * order.
 */
package cz.valsaro.florbal.presenter.favourites;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.PlayerDataManager;
import cz.valsaro.florbal.manager.data.PushNotificationsManager;
import cz.valsaro.florbal.model.entity.player.PlayerPreview;
import cz.valsaro.florbal.model.recycler.favouriteslot.PlayerSlot;
import cz.valsaro.florbal.model.recycler.searchresults.BaseSearchResult;
import cz.valsaro.florbal.model.recycler.searchresults.PlayerSearchResult;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavouritePlayersFragmentPresenter
        extends BaseSearchFavouriteFragmentPresenter<PlayerSlot, PlayerSearchResult, FavouritePlayersFragmentView> {

    /**
     * Both managers are set by the injector when inject() runs; the push manager is used only when
     * a favourite is added or removed.
     */
    @Inject
    protected PlayerDataManager mPlayerDataManager;
    @Inject
    protected PushNotificationsManager mPushNotificationsManager;

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    @Override
    protected int getSearchType() {
        return 3;
    }

    @Override
    public void downloadFavourites() {
        // Loads once; a non-empty cached list, placeholders included, is only re-announced to the
        // view.
        if (CollectionUtils.isEmpty(mSavedFavourites)) {
            //if favourite items are not loaded, do it
            notifyLoadingFavouritesState(LoadingView.State.LOADING, null);
            subscribeService(mPlayerDataManager.getFavouritePlayerSlots(),
                    getFavouritePlayersConsumer(),
                    getFavouritesErrorConsumer(R.string.favourite_players_error_download));
        } else {
            notifyFavouriteItemRangeInserted(0, mSavedFavourites.size());
        }
    }

    @Override
    protected void deleteFavourite(int position) {
        // Reads the slot at the tapped position now, since the list may change before the delete
        // completes.
        PlayerPreview playerPreview = mSavedFavourites.get(position).getPlayerPreview();

        subscribeService(mPlayerDataManager.deletePlayer(playerPreview),
                getDeleteConsumer(position),
                getDeleteErrorConsumer(R.string.favourite_players_error_delete));
    }

    private Consumer<PlayerPreview> getDeleteConsumer(int position) {
        return (playerPreview) -> removePlayerFavourite(position, playerPreview);
    }

    @Override
    public void saveItemsOrder() {
        savePlayersOrder();
    }

    /**
     * Removes the slot of the deleted player at its current position, as the list may have changed
     * since the delete was requested.
     */
    private void removePlayerFavourite(int position, PlayerPreview playerPreview) throws Exception {
        int currentPosition = indexOfFavourite(slot -> slot.getPlayerPreview().getPersistentId(), playerPreview.getPersistentId());
        if (currentPosition < 0) {
            return;
        }
        //remove item from list
        mSavedFavourites.remove(currentPosition);
        notifyFavouriteItemRemoved(currentPosition);

        //add empty placeholder slot at the end
        mSavedFavourites.add(new PlayerSlot());
        // A placeholder is appended at the end, so the slot count is unchanged: with five slots,
        // deleting the one at index 1 still leaves five.
        notifyFavouriteItemInserted(mSavedFavourites.size() - 1);

        playerPreview.setFavourite(false);
        // The favourite flag is cleared before changePlayerTopics, so that call receives the
        // updated preview.
        mPushNotificationsManager.changePlayerTopics(playerPreview);
        savePlayersOrder();
    }

    private void onFavouritePlayersLoaded(List<PlayerSlot> playerSlots) throws Exception {
        notifyLoadingFavouritesState(LoadingView.State.NORMAL, null);
        mSavedFavourites.clear();
        mSavedFavourites.addAll(playerSlots);
        notifyFavouriteItemRangeInserted(0, mSavedFavourites.size());
    }

    private Consumer<List<PlayerSlot>> getFavouritePlayersConsumer() {
        return playerSlots -> onFavouritePlayersLoaded(playerSlots);
    }

    @Override
    protected Observable<List<BaseSearchResult>> getSearchResultService(String query) {
        return mPlayerDataManager.searchPlayersByQuery(query);
    }

    @Override
    protected void addItemToFavourites(PlayerSearchResult playerSearchResult) {
        // Builds the preview from the search result's response; it becomes a slot only after
        // writePlayer succeeds.
        PlayerPreview playerPreview = new PlayerPreview(playerSearchResult.getPlayerPreviewResponse());

        subscribeService(mPlayerDataManager.writePlayer(playerPreview),
                getWritePlayerConsumer(),
                getWriteErrorConsumer(R.string.favourite_player_error_default));
    }

    private Consumer<PlayerPreview> getWritePlayerConsumer() {
        return favouritePlayerPreview -> onPlayerWritten(favouritePlayerPreview);
    }

    private void onPlayerWritten(PlayerPreview playerPreview) throws Exception {
        //remove invisible item placeholder
        int removePosition = mSavedFavourites.size() - 1;
        // The last slot is taken to be a placeholder: [A, empty, empty] becomes [A, empty], and
        // then [P, A, empty] after the insert below.
        mSavedFavourites.remove(removePosition);
        notifyFavouriteItemRemoved(removePosition);

        //add item to favourites at first place
        PlayerSlot playerSlot = new PlayerSlot(playerPreview);
        mSavedFavourites.add(0, playerSlot);
        // The removal is reported before this insert, so each notified position matches the list
        // after that step.
        notifyFavouriteItemInserted(0);

        playerPreview.setFavourite(true);
        mPushNotificationsManager.changePlayerTopics(playerPreview);
        savePlayersOrder();
    }

    private void savePlayersOrder() {
        subscribeService(mPlayerDataManager.writePlayersOrder(getPlayerOrderedIds()));
    }

    private ArrayList<String> getPlayerOrderedIds() {
        ArrayList<String> orderedIds = new ArrayList<>();
        // Empty placeholders are skipped, so [A, B, empty] writes [idA, idB].
        Stream.of(mSavedFavourites)
                .filter(playerSlot -> !playerSlot.isEmpty())
                .map(playerSlot -> playerSlot.getPlayerPreview())
                .forEach(playerPreview -> orderedIds.add(playerPreview.getPersistentId()));
        return orderedIds;
    }
}
