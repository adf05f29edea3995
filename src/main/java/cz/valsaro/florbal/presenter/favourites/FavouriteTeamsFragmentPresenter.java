/*
 * Drives the favourite-teams screen on the same plan as the players screen: it loads saved team
 * slots, adds a team picked from search results, and deletes one. The slot list mixes filled and
 * empty placeholder slots, and each add or delete keeps its length fixed. Every change updates the
 * team's favourite flag, changes its push topics, and writes the filled slots' ids in list order
 * through TeamDataManager.
 */
package cz.valsaro.florbal.presenter.favourites;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.PushNotificationsManager;
import cz.valsaro.florbal.manager.data.TeamDataManager;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.model.recycler.favouriteslot.TeamSlot;
import cz.valsaro.florbal.model.recycler.searchresults.BaseSearchResult;
import cz.valsaro.florbal.model.recycler.searchresults.TeamSearchResult;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavouriteTeamsFragmentPresenter
        extends BaseSearchFavouriteFragmentPresenter<TeamSlot, TeamSearchResult, FavouriteTeamsFragmentView> {

    /**
     * Set by the presenter component when inject() runs; the push manager is used only after a
     * team is added or removed.
     */
    @Inject
    protected TeamDataManager mTeamDataManager;
    @Inject
    protected PushNotificationsManager mPushNotificationsManager;

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    @Override
    protected int getSearchType() {
        return 4;
    }

    @Override
    public void downloadFavourites() {
        // An empty list, which includes one never loaded, triggers a fetch; a cached list is only
        // re-announced from position 0.
        if (CollectionUtils.isEmpty(mSavedFavourites)) {
            //if favourite items are not loaded, do it
            notifyLoadingFavouritesState(LoadingView.State.LOADING, null);
            subscribeService(mTeamDataManager.getFavouriteTeamSlots(),
                    getFavouriteTeamsConsumer(),
                    getFavouritesErrorConsumer(R.string.favourite_teams_error_download));
        } else {
            notifyFavouriteItemRangeInserted(0, mSavedFavourites.size());
        }
    }

    @Override
    protected void deleteFavourite(int position) {
        // Reads the slot at the tapped position now; removeTeamFavourite finds it again by
        // persistent id once the delete completes.
        TeamPreview teamPreview = mSavedFavourites.get(position).getTeamPreview();

        subscribeService(mTeamDataManager.deleteTeam(teamPreview),
                getDeleteConsumer(position),
                getDeleteErrorConsumer(R.string.favourite_teams_error_delete));
    }

    private Consumer<TeamPreview> getDeleteConsumer(int position) {
        return (teamPreview) -> removeTeamFavourite(position, teamPreview);
    }

    @Override
    public void saveItemsOrder() {
        saveTeamsOrder();
    }

    /**
     * Removes the slot of the deleted team at its current position, as the list may have changed
     * since the delete was requested.
     */
    private void removeTeamFavourite(int position, TeamPreview teamPreview) throws Exception {
        int currentPosition = indexOfFavourite(slot -> slot.getTeamPreview().getPersistentId(), teamPreview.getPersistentId());
        // A negative index means no slot with this id remains, so the list, the view, the topics
        // and the stored order are left as they are.
        if (currentPosition < 0) {
            return;
        }
        //remove item from list
        mSavedFavourites.remove(currentPosition);
        notifyFavouriteItemRemoved(currentPosition);

        //add empty placeholder slot at the end
        mSavedFavourites.add(new TeamSlot());
        // The appended placeholder keeps the count fixed: four slots with two teams become one
        // team and three placeholders.
        notifyFavouriteItemInserted(mSavedFavourites.size() - 1);

        teamPreview.setFavourite(false);
        // The flag is cleared first, so changeTeamTopics receives the preview already marked as
        // not favourite.
        mPushNotificationsManager.changeTeamTopics(teamPreview);
        saveTeamsOrder();
    }

    private void onFavouriteTeamsLoaded(List<TeamSlot> teamSlots) throws Exception {
        notifyLoadingFavouritesState(LoadingView.State.NORMAL, null);
        mSavedFavourites.clear();
        mSavedFavourites.addAll(teamSlots);
        notifyFavouriteItemRangeInserted(0, mSavedFavourites.size());
    }

    private Consumer<List<TeamSlot>> getFavouriteTeamsConsumer() {
        return (teamSlots) -> onFavouriteTeamsLoaded(teamSlots);
    }

    @Override
    protected Observable<List<BaseSearchResult>> getSearchResultService(String query) {
        return mTeamDataManager.searchTeamsByQuery(query);
    }

    @Override
    protected void addItemToFavourites(TeamSearchResult teamSearchResult) {
        // The preview comes from the search result's response and joins the list only once
        // writeTeam succeeds.
        TeamPreview teamPreview = new TeamPreview(teamSearchResult.getTeamPreviewResponse());

        subscribeService(mTeamDataManager.writeTeam(teamPreview),
                getWriteTeamConsumer(),
                getWriteErrorConsumer(R.string.favourite_team_error_default));
    }

    private Consumer<TeamPreview> getWriteTeamConsumer() {
        return favouriteTeamPreview -> onTeamWritten(favouriteTeamPreview);
    }

    private void onTeamWritten(TeamPreview teamPreview) throws Exception {
        //remove invisible item placeholder
        int removePosition = mSavedFavourites.size() - 1;
        // The last slot is taken to be a placeholder: [A, empty] becomes [A], then [T, A] after
        // the insert at 0.
        mSavedFavourites.remove(removePosition);
        notifyFavouriteItemRemoved(removePosition);

        //add item to favourites at first place
        TeamSlot teamSlot = new TeamSlot(teamPreview);
        mSavedFavourites.add(0, teamSlot);
        notifyFavouriteItemInserted(0);

        // The flag is set after the slot is inserted and before the topic change, so
        // changeTeamTopics receives the preview marked as favourite.
        teamPreview.setFavourite(true);
        mPushNotificationsManager.changeTeamTopics(teamPreview);
        saveTeamsOrder();
    }

    private void saveTeamsOrder() {
        subscribeService(mTeamDataManager.writeTeamsOrder(getTeamOrderedIds()));
    }

    private ArrayList<String> getTeamOrderedIds() {
        ArrayList<String> orderedIds = new ArrayList<>();
        // Placeholders are filtered out, so [T, A, empty] writes [idT, idA] as the stored order.
        Stream.of(mSavedFavourites)
                .filter(teamSlot -> !teamSlot.isEmpty())
                .map(teamSlot -> teamSlot.getTeamPreview())
                .forEach(teamPreview -> orderedIds.add(teamPreview.getPersistentId()));
        return orderedIds;
    }
}
