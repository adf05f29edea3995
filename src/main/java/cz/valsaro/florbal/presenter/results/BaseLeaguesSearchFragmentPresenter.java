/*
 * Drives a league search screen with three spinner lists: national leagues, regions, and the
 * regional leagues of the chosen region. Each list is loaded through LeagueDataManager, stored
 * with a hint entry at index 0, and reported to the view through loading-state and changed
 * notices. Picking a region starts the regional request. Picking a league, or tapping one of three
 * fixed-code buttons, loads a LeaguePreview, and its arrival sends the view to that league. The
 * getters create the list objects that the success handlers later fill, so they must be called
 * before any load completes. Regional answers that arrive after a newer request are dropped by
 * request number.
 */
package cz.valsaro.florbal.presenter.results;

import android.view.View;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.LeagueDataManager;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.entity.league.RegionPreview;
import cz.valsaro.florbal.model.spinner.FirstSpinnerItem;
import cz.valsaro.florbal.model.spinner.SpinnerItem;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BaseLeaguesSearchFragmentPresenter extends BasePresenter<BaseLeaguesSearchFragmentView> {

    @Inject
    protected LeagueDataManager mLeagueDataManager;

    private List<SpinnerItem> nationalLeagues;
    private List<SpinnerItem> regionalLeagues;
    private List<SpinnerItem> regions;

    /** Number of the latest regional request; callbacks of older requests are ignored. */
    private int regionalLeaguesRequestId;

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }



    /**
     * NETWORK
     */

    private void onNationalLeaguesLoaded(List<LeaguePreview> leagues) throws Exception {
        // Clearing first keeps a repeated load from stacking a second hint and duplicate leagues.
        // The list object itself is kept, because the getter handed out this instance.
        nationalLeagues.clear();
        // After a load, index 0 holds the hint, which is why the click handlers ignore position 0
        // and cast only later positions to LeaguePreview.
        nationalLeagues.add(new FirstSpinnerItem(getStringById(R.string.results_national_leagues_hint)));
        nationalLeagues.addAll(leagues);
        notifyNationalLeaguesLoadingState(LoadingView.State.NORMAL, null);
        notifyNationalLeaguesChanged();
    }

    private void onRegionalLeaguesLoaded(List<LeaguePreview> leagues) throws Exception {
        // Same layout as the national list: hint at 0, leagues after it. The object returned by
        // getRegionalLeagues is refilled in place.
        regionalLeagues.clear();
        regionalLeagues.add(new FirstSpinnerItem(getStringById(R.string.results_regional_leagues_hint)));
        regionalLeagues.addAll(leagues);
        notifyRegionalLeaguesLoadingState(LoadingView.State.NORMAL, null);
        notifyRegionalLeaguesChanged();
    }

    private void onRegionsLoaded(List<RegionPreview> regions) throws Exception {
        // The field is written with this because the parameter shadows it.
        this.regions.clear();
        this.regions.add(new FirstSpinnerItem(getStringById(R.string.results_region_hint)));
        this.regions.addAll(regions);
        notifyRegionsLoadingState(LoadingView.State.NORMAL, null);
        notifyRegionsChanged();
    }

    private void onNationalLeaguesError(Throwable throwable) throws Exception {
        // Existing items stay in place on failure; only the loading state changes to an error with
        // the prefixed message.
        String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.favourite_league_load_error, throwable);
        notifyNationalLeaguesLoadingState(LoadingView.State.ERROR, errorMessage);
    }

    private void onRegionalLeaguesError(Throwable throwable) throws Exception {
        String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.favourite_league_load_error, throwable);
        notifyRegionalLeaguesLoadingState(LoadingView.State.ERROR, errorMessage);
    }

    private void onRegionsError(Throwable throwable) throws Exception {
        String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.favourite_region_load_error, throwable);
        notifyRegionsLoadingState(LoadingView.State.ERROR, errorMessage);
    }

    private void onLeaguePreviewLoaded(LeaguePreview leaguePreview) throws Exception {
        // The overlay shown by loadLeaguePreview is hidden on success here and on failure below,
        // so it does not stay up after the request ends.
        hideTransparentLoading();
        goToLeague(leaguePreview);
    }

    private void onLeaguePreviewError(Throwable throwable) throws Exception {
        hideTransparentLoading();
        // A failed preview load leaves the screen where it was and only shows a snackbar with the
        // prefixed message.
        showSnackError(ErrorUtils.getErrorMessageWithPrefix(R.string.results_download_detail_error, throwable));
    }



    /**
     * CONSUMERS
     */

    private Consumer<List<LeaguePreview>> getNationalLeaguesConsumer() {
        // These lambdas may call throwing handlers because RxJava's Consumer.accept declares
        // Exception.
        return leaguePreviews -> onNationalLeaguesLoaded(leaguePreviews);
    }

    private Consumer<List<LeaguePreview>> getRegionalLeaguesConsumer() {
        return leaguePreviews -> onRegionalLeaguesLoaded(leaguePreviews);
    }

    private Consumer<List<RegionPreview>> getRegionsConsumer() {
        return regionPreviews -> onRegionsLoaded(regionPreviews);
    }

    private Consumer<Throwable> getErrorNationalLeaguesConsumer() {
        return throwable -> onNationalLeaguesError(throwable);
    }

    private Consumer<Throwable> getErrorRegionalLeaguesConsumer() {
        return throwable -> onRegionalLeaguesError(throwable);
    }

    private Consumer<Throwable> getErrorRegionsConsumer() {
        return throwable -> onRegionsError(throwable);
    }

    private Consumer<LeaguePreview> getLeaguePreviewConsumer() {
        return leaguePreview -> onLeaguePreviewLoaded(leaguePreview);
    }

    private Consumer<Throwable> getLeaguePreviewErrorConsumer() {
        return throwable -> onLeaguePreviewError(throwable);
    }



    /**********************
     **     Actions      **
     **********************/

    private void searchLeague(LeaguePreview item) {
        // The short competition code and division id are both taken from the league's response
        // data.
        loadLeaguePreview(item.getLeaguePreviewResponse().getCompetitionCodeShort(), item.getLeaguePreviewResponse().getDivisionId());
    }

    private void searchLeagueByCode(String competitionCode) {
        // Fixed-code searches have no division, so null is passed as the division id.
        loadLeaguePreview(competitionCode, null);
    }

    private void loadLeaguePreview(String competitionCodeShort, Integer divisionId) {
        // Shown before subscribing; both preview handlers hide it again.
        showTransparentLoading();
        subscribeService(mLeagueDataManager.getLeaguePreview(competitionCodeShort, divisionId), getLeaguePreviewConsumer(), getLeaguePreviewErrorConsumer());
    }



    /**********************
     **    Notifiers     **
     **********************/

    private void notifyNationalLeaguesLoadingState(LoadingView.State state, String errorMessage) {
        // Each notifier drops its notice while no view is attached, not queued. A view that
        // attaches later is brought up to date by calling the download methods again, whose cached
        // branch re-sends the changed notice.
        if (isViewAttached()) {
            getView().notifyNationalLeaguesLoading(state, errorMessage);
        }
    }

    private void notifyRegionalLeaguesLoadingState(LoadingView.State state, String errorMessage) {
        if (isViewAttached()) {
            getView().notifyRegionalLeaguesLoading(state, errorMessage);
        }
    }

    private void notifyRegionsLoadingState(LoadingView.State state, String errorMessage) {
        if (isViewAttached()) {
            getView().notifyRegionsLoading(state, errorMessage);
        }
    }


    private void notifyNationalLeaguesChanged() {
        if (isViewAttached()) {
            getView().notifyNationalLeaguesChanged();
        }
    }

    private void notifyRegionalLeaguesChanged() {
        if (isViewAttached()) {
            getView().notifyWithRegionalLeagues();
        }
    }

    private void notifyRegionsChanged() {
        if (isViewAttached()) {
            getView().notifyWithRegionsChanged();
        }
    }

    private void notifyRegionalLeaguesVisibility(int visibility) {
        if (isViewAttached()) {
            getView().notifyRegionalLeaguesVisibility(visibility);
        }
    }


    private void goToLeague(LeaguePreview leaguePreview) {
        if (isViewAttached()) {
            getView().notifyGoToLeague(leaguePreview);
        }
    }

    private void hideTransparentLoading() {
        if (isViewAttached()) {
            getView().hideTransparentLoading();
        }
    }

    private void showTransparentLoading() {
        if (isViewAttached()) {
            getView().showTransparentLoading();
        }
    }

    private void showSnackError(String errorMessage) {
        if (isViewAttached()) {
            getView().showSnackError(errorMessage);
        }
    }


    /**********************
     **     Clicks       **
     **********************/

    public void onSearchNationalClick(int position) {
        // Position 0 is the hint entry, so only later positions are leagues. For example, position
        // 3 searches the third league of the last load.
        if (position > 0) {
            searchLeague(((LeaguePreview) nationalLeagues.get(position)));
        }
    }

    public void onSearchRegionalClick(int position) {
        if (position > 0) {
            searchLeague(((LeaguePreview) regionalLeagues.get(position)));
        }
    }

    public void onExtraligaZenClick() {
        // Fixed competition code sent as it stands, with no division id.
        searchLeagueByCode("8XW1");
    }

    public void onTipsportSuperligaClick() {
        searchLeagueByCode("8XM1");
    }

    public void onLigaMuzuClick() {
        searchLeagueByCode("8XM2");
    }

    public void onRegionSelected(int position) {
        // Position 0 is the region hint. Any real region shows the regional spinner and requests
        // that region's leagues by its managing authority id.
        if (position > 0) {
            notifyRegionalLeaguesVisibility(View.VISIBLE);
            downloadRegionalLeagues(((RegionPreview)regions.get(position)));
        } else {
            // Choosing the hint again hides the regional spinner instead of loading anything.
            notifyRegionalLeaguesVisibility(View.INVISIBLE);
        }
    }


    /*
     *  Downloads
     */

    public void downloadNationalLeagues() {
        // Requests only while the held list is empty. Otherwise it re-sends the changed notice so
        // the view redraws from the items already held.
        if (CollectionUtils.isEmpty(nationalLeagues)) {
            notifyNationalLeaguesLoadingState(LoadingView.State.LOADING, null);
            subscribeService(mLeagueDataManager.getNationalLeagues(), getNationalLeaguesConsumer(), getErrorNationalLeaguesConsumer());
        } else {
            notifyNationalLeaguesChanged();
        }
    }

    public void downloadRegionalLeagues(RegionPreview region) {
        // Unlike the other downloads, this has no cache check: every region selection sends a new
        // request.
        notifyRegionalLeaguesLoadingState(LoadingView.State.LOADING, null);
        // Each request takes a new number. For example, choosing region A makes request 1 and then
        // region B makes request 2. If A's answer arrives afterwards, 1 no longer equals 2 and it
        // is ignored, so the spinner cannot show A's leagues while B is selected. Errors are
        // filtered the same way.
        final int requestId = ++regionalLeaguesRequestId;
        subscribeService(mLeagueDataManager.getRegionalLeagues(region.getRegionPreviewResponse().getManagingAuthorityId()),
                leaguePreviews -> { if (requestId == regionalLeaguesRequestId) getRegionalLeaguesConsumer().accept(leaguePreviews); },
                throwable -> { if (requestId == regionalLeaguesRequestId) getErrorRegionalLeaguesConsumer().accept(throwable); });
    }

    public void downloadRegions() {
        // Same caching as the national list: one request while empty, afterwards only a changed
        // notice.
        if (CollectionUtils.isEmpty(regions)) {
            notifyRegionsLoadingState(LoadingView.State.LOADING, null);
            subscribeService(mLeagueDataManager.getRegions(), getRegionsConsumer(), getErrorRegionsConsumer());
        } else {
            notifyRegionsChanged();
        }
    }

    /*
     *  Getters
     */

    public List<SpinnerItem> getNationalLeagues() {
        // Created on first call and then returned unchanged. The load handlers clear and refill
        // this object rather than replacing it, so a spinner bound to it stays valid.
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


    /**********************
     **      Utils       **
     **********************/

    private String getStringById(Integer stringId) {
        // Resolves the resource through the application instance, so hint texts do not depend on
        // an attached view.
        return Application.getInstance().getString(stringId);
    }
}
