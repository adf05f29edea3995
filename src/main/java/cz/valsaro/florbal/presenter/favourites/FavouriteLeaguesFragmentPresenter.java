/*
 * Drives the favourite-leagues screen: it holds the saved favourite league slots and fills three
 * spinner lists (national leagues, regions, and the leagues of the chosen region) from
 * LeagueDataManager observables run through subscribeService. Each spinner list starts with a hint
 * item at index 0, so a selection only acts on positions above 0. Choosing a league writes it and
 * then inserts it at the top of the favourites, and choosing a region loads that region's leagues.
 * After every add or delete, the persistent ids of all slots are written back in list order.
 * Result handlers refill the shared lists in place and then notify the view through helpers that
 * do nothing while no view is attached.
 */
package cz.valsaro.florbal.presenter.favourites;

import android.view.View;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.LeagueDataManager;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.entity.league.RegionPreview;
import cz.valsaro.florbal.model.recycler.favouriteslot.LeagueSlot;
import cz.valsaro.florbal.model.spinner.FirstSpinnerItem;
import cz.valsaro.florbal.model.spinner.SpinnerItem;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavouriteLeaguesFragmentPresenter extends BaseFavouriteFragmentPresenter<LeagueSlot, FavouriteLeaguesFragmentView> {

    /**
     * Set when inject() hands this presenter to the presenter component; every download, write and
     * delete in this class goes through it.
     */
    @Inject
    protected LeagueDataManager mLeagueDataManager;

    /**
     * These three lists stay null until their getters create them. The load handlers clear and
     * refill them in place without a null check, so each getter must have run before its result
     * arrives, and anyone holding the list sees the new contents.
     */
    private List<SpinnerItem> nationalLeagues;
    private List<SpinnerItem> regionalLeagues;
    private List<SpinnerItem> regions;

    /** Number of the latest regional request; callbacks of older requests are ignored. */
    private int regionalLeaguesRequestId;

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    @Override
    protected void deleteFavourite(int position) {
        // The position is captured now; the removed slot is looked up by league when the delete completes.
        LeaguePreview leaguePreview = mSavedFavourites.get(position).getLeaguePreview();

        // On success the deleted LeaguePreview goes to the consumer from getDeleteConsumer, and on
        // failure the error consumer gets only a string resource id.
        subscribeService(mLeagueDataManager.deleteLeague(leaguePreview),
                getDeleteConsumer(position),
                getDeleteErrorConsumer(R.string.favourite_leagues_error_delete));
    }

    protected Consumer<LeaguePreview> getDeleteConsumer(int position) {
        // The captured position is passed along, while removeFavouriteAt finds the slot by
        // persistent id.
        return (leaguePreview) -> removeFavouriteAt(position, leaguePreview);
    }

    @Override
    public void downloadFavourites() {
        // Favourites are loaded only once per presenter; an empty list, including one left by a
        // load that returned no slots, triggers a new request.
        if (CollectionUtils.isEmpty(mSavedFavourites)) {
            //if favourite items are not loaded, do it
            notifyLoadingFavouritesState(LoadingView.State.LOADING, null);
            subscribeService(mLeagueDataManager.getFavouriteLeagueSlots(),
                    getFavouriteLeaguesConsumer(),
                    getFavouritesErrorConsumer(R.string.favourite_leagues_error_download));
        } else {
            // A cached list is re-announced as one insert covering every slot, for example 0 to 4
            // for four slots, with no new request.
            notifyFavouriteItemRangeInserted(0, mSavedFavourites.size());
        }
    }

    public void downloadNationalLeagues() {
        // National leagues are cached like the favourites; a non-empty list, which holds at least
        // the hint item after a load, only refreshes the view.
        if (CollectionUtils.isEmpty(nationalLeagues)) {
            showNationalLeaguesLoading(LoadingView.State.LOADING, null);
            subscribeService(mLeagueDataManager.getNationalLeagues(),
                    getNationalLeaguesConsumer(),
                    getErrorNationalLeaguesConsumer());
        } else {
            refreshNationalLeagues();
        }
    }

    public void downloadRegionalLeagues(RegionPreview regionPreview) {
        showRegionalLeaguesLoading(LoadingView.State.LOADING, null);
        // Each call takes a new number before subscribing. If region A gets 1 and region B then
        // gets 2, A's late reply sees 1 != 2 and is dropped, so only the latest region fills the
        // spinner.
        final int requestId = ++regionalLeaguesRequestId;
        // Leagues are asked for by the managing authority id taken from the region's response, not
        // by the region object itself.
        subscribeService(mLeagueDataManager.getRegionalLeagues(regionPreview.getRegionPreviewResponse().getManagingAuthorityId()),
                leaguePreviews -> { if (requestId == regionalLeaguesRequestId) getRegionalLeaguesConsumer().accept(leaguePreviews); },
                throwable -> { if (requestId == regionalLeaguesRequestId) getErrorRegionalLeaguesConsumer().accept(throwable); });
    }

    public void downloadRegions() {
        if (CollectionUtils.isEmpty(regions)) {
            showRegionsLoading(LoadingView.State.LOADING, null);
            subscribeService(mLeagueDataManager.getRegions(),
                    getRegionsConsumer(),
                    getErrorRegionsConsumer());
        } else {
            refreshRegions();
        }
    }

    /**
     * Creates the list on first use and returns the same instance from then on, so the spinner and
     * the load handler share one list.
     */
    public List<SpinnerItem> getNationalLeagues() {
        if (nationalLeagues == null) {
            nationalLeagues = new ArrayList<>();
        }
        return nationalLeagues;
    }

    public List<SpinnerItem> getRegionalLeagues() {
        if (regionalLeagues == null) {
            regionalLeagues = new ArrayList<>();
        }
        return regionalLeagues;
    }

    public List<SpinnerItem> getRegions() {
        if (regions == null) {
            regions = new ArrayList<>();
        }
        return regions;
    }

    public void onNationalLeagueSelected(int position) {
        // Position 0 is the hint. With three leagues loaded the list has four items, and position
        // 2 selects the second league.
        if (position > 0) {
            //first item still for hint
            LeaguePreview leaguePreview = (LeaguePreview) nationalLeagues.get(position);
            saveLeague(leaguePreview);
        }
    }

    public void onRegionSelected(int position) {
        // The regional spinner is shown before its data arrives; its loading state is set by
        // downloadRegionalLeagues. Selecting the hint hides it with INVISIBLE rather than GONE.
        if (position > 0) {
            //first item still for hint
            setRegionalLeaguesVisibility(View.VISIBLE);

            RegionPreview regionPreview = (RegionPreview) regions.get(position);
            downloadRegionalLeagues(regionPreview);
        } else {
            setRegionalLeaguesVisibility(View.INVISIBLE);
        }
    }

    public void onRegionalLeagueSelected(int position) {
        if (position > 0) {
            //first item still for hint
            saveLeague((LeaguePreview) regionalLeagues.get(position));
        }
    }

    private void onLeagueWritten(LeaguePreview leaguePreview) throws Exception {
        //add item to favourites at first place
        mSavedFavourites.add(0, new LeagueSlot(leaguePreview));
        // The slot is reported before the order is written, so the stored order already includes
        // the new league first.
        notifyFavouriteItemInserted(0);

        //write leagues order
        saveLeaguesOrder();
    }

    private void showNationalLeaguesLoading(LoadingView.State state, String errorMessage) {
        // While no view is attached, a result still updates the lists but the view is not told; it
        // learns of them only on a later download call.
        if (isViewAttached()) {
            getView().notifyNationalLeaguesLoading(state, errorMessage);
        }
    }

    private void showRegionalLeaguesLoading(LoadingView.State state, String errorMessage) {
        if (isViewAttached()) {
            getView().notifyRegionalLeaguesLoading(state, errorMessage);
        }
    }

    private void setRegionalLeaguesVisibility(int visibility) {
        if (isViewAttached()) {
            getView().notifyRegionalLeaguesVisibility(visibility);
        }
    }

    private void showRegionsLoading(LoadingView.State state, String errorMessage) {
        if (isViewAttached()) {
            getView().notifyRegionsLoading(state, errorMessage);
        }
    }

    private void refreshNationalLeagues() {
        if (isViewAttached()) {
            getView().notifyNationalLeaguesChanged();
        }
    }

    private void refreshRegionalLeagues() {
        if (isViewAttached()) {
            getView().notifyWithRegionalLeagues();
        }
    }

    private void refreshRegions() {
        if (isViewAttached()) {
            getView().notifyWithRegionsChanged();
        }
    }

    @Override
    public void saveItemsOrder() {
        saveLeaguesOrder();
    }

    private void saveLeaguesOrder() {
        // Writes the order with no result or error consumer; a failure here is not shown to the
        // user.
        subscribeService(mLeagueDataManager.writeLeaguesOrder(getLeagueOrderedIds()));
    }

    private ArrayList<String> getLeagueOrderedIds() {
        ArrayList<String> orderedIds = new ArrayList<>();
        // Ids follow list order, so slots [A, B] write [idA, idB]. Unlike players and teams, no
        // empty slots are filtered out.
        Stream.of(mSavedFavourites).forEach(leagueSlot -> orderedIds.add(leagueSlot.getLeaguePreview().getPersistentId()));
        return orderedIds;
    }

    /**
     * Removes the slot of the deleted league at its current position, then persists the shorter order.
     */
    private void removeFavouriteAt(int position, LeaguePreview leaguePreview) throws Exception {
        // A negative index, here meaning no slot with this id remains, ends the method without
        // touching the list, the view or the stored order.
        int currentPosition = indexOfFavourite(slot -> slot.getLeaguePreview().getPersistentId(), leaguePreview.getPersistentId());
        if (currentPosition < 0) {
            return;
        }
        //remove item from list
        mSavedFavourites.remove(currentPosition);
        // The list is changed first and then the view is told, so the removed position matches the
        // adapter's state at that moment.
        notifyFavouriteItemRemoved(currentPosition);

        saveLeaguesOrder();
    }

    private String resolveString(int resId) {
        // Reads the string through the application singleton, so hint texts resolve even when no
        // view is attached.
        return Application.getInstance().getString(resId);
    }

    private void saveLeague(LeaguePreview leaguePreview) {
        subscribeService(mLeagueDataManager.writeLeague(leaguePreview),
                getWriteLeagueConsumer(),
                getWriteErrorConsumer(R.string.favourite_league_error_default));
    }

    private void onNationalLeaguesError(Throwable throwable) throws Exception {
        // The message is the text of the resource with the error's details added after it, then
        // shown in the ERROR state of that spinner.
        String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.favourite_league_load_error, throwable);
        showNationalLeaguesLoading(LoadingView.State.ERROR, errorMessage);
    }

    private void onRegionalLeaguesError(Throwable throwable) throws Exception {
        String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.favourite_league_load_error, throwable);
        showRegionalLeaguesLoading(LoadingView.State.ERROR, errorMessage);
    }

    private void onRegionsError(Throwable throwable) throws Exception {
        String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.favourite_region_load_error, throwable);
        showRegionsLoading(LoadingView.State.ERROR, errorMessage);
    }

    private void onFavouriteLeaguesLoaded(List<LeagueSlot> leagueSlots) throws Exception {
        notifyLoadingFavouritesState(LoadingView.State.NORMAL, null);
        // Clearing first keeps a reload from duplicating slots; the insert range then covers the
        // whole new list.
        mSavedFavourites.clear();
        mSavedFavourites.addAll(leagueSlots);
        notifyFavouriteItemRangeInserted(0, mSavedFavourites.size());
    }

    private void onNationalLeaguesLoaded(List<LeaguePreview> leaguePreviews) throws Exception {
        nationalLeagues.clear();
        // The hint is put back at index 0 on every load, so three leagues give a four-item list.
        nationalLeagues.add(new FirstSpinnerItem(resolveString(R.string.favourite_league_select_desc)));
        nationalLeagues.addAll(leaguePreviews);

        // The loading state is cleared before the content refresh, so the spinner reappears with
        // its new items.
        showNationalLeaguesLoading(LoadingView.State.NORMAL, null);
        refreshNationalLeagues();
    }

    private void onRegionalLeaguesLoaded(List<LeaguePreview> leaguePreviews) throws Exception {
        regionalLeagues.clear();
        regionalLeagues.add(new FirstSpinnerItem(resolveString(R.string.favourite_league_select_desc)));
        regionalLeagues.addAll(leaguePreviews);

        showRegionalLeaguesLoading(LoadingView.State.NORMAL, null);
        refreshRegionalLeagues();
    }

    private void onRegionsLoaded(List<RegionPreview> regionPreviews) throws Exception {
        regions.clear();
        regions.add(new FirstSpinnerItem(resolveString(R.string.favourite_league_select_region)));
        regions.addAll(regionPreviews);

        showRegionsLoading(LoadingView.State.NORMAL, null);
        refreshRegions();
    }

    ///Consumers

    private Consumer<Throwable> getErrorRegionsConsumer() {
        // RxJava's Consumer.accept may throw Exception, which lets these handlers declare throws
        // Exception and pass errors on to RxJava.
        return throwable -> onRegionsError(throwable);
    }

    private Consumer<List<RegionPreview>> getRegionsConsumer() {
        return regionPreviews -> onRegionsLoaded(regionPreviews);
    }

    private Consumer<Throwable> getErrorRegionalLeaguesConsumer() {
        return throwable -> onRegionalLeaguesError(throwable);
    }

    private Consumer<List<LeaguePreview>> getRegionalLeaguesConsumer() {
        return leaguePreviews -> onRegionalLeaguesLoaded(leaguePreviews);
    }

    private Consumer<Throwable> getErrorNationalLeaguesConsumer() {
        return throwable -> onNationalLeaguesError(throwable);
    }

    private Consumer<List<LeaguePreview>> getNationalLeaguesConsumer() {
        return leaguePreviews -> onNationalLeaguesLoaded(leaguePreviews);
    }

    private Consumer<List<LeagueSlot>> getFavouriteLeaguesConsumer() {
        return leagueSlots -> onFavouriteLeaguesLoaded(leagueSlots);
    }

    private Consumer<LeaguePreview> getWriteLeagueConsumer() {
        return leaguePreview -> onLeagueWritten(leaguePreview);
    }

}
