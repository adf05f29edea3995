/*
 * Drives the header of the live match screen. It downloads the header for one match record id once
 * and keeps it in onlineHeader, then pushes teams, score, caption, state and live stream link to
 * the view; later calls replay the kept header instead of fetching again. Click handlers read that
 * kept header, so it must be loaded before they run. The table click also fetches a league preview
 * before asking the view to navigate. Every view call is wrapped in an isViewAttached check, so
 * results that arrive while no view is attached are dropped.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.online.OnlineActivity;
import cz.valsaro.florbal.manager.data.LeagueDataManager;
import cz.valsaro.florbal.manager.data.OnlineDataManager;
import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.response.online.header.OnlineHeader;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OnlineActivityPresenter extends BasePresenter<OnlineActivityView> {
    /**
     * The three managers are assigned through the presenter component when inject() runs, and stay
     * null before that.
     */
    @Inject
    protected LeagueDataManager mLeagueDataManager;
    @Inject
    protected OnlineDataManager mOnlineDataManager;
    @Inject
    protected OttoBusManager mOttoBusManager;
    /**
     * Sent unchanged to the online data manager for both the first download and refreshes.
     */
    private Integer matchRecordId;
    /**
     * Null until the first successful download; downloadOnlineHeader uses this null check to
     * choose between fetching and replaying.
     */
    private OnlineHeader onlineHeader;
    /**
     * Sent together with the header's competition short code when the table click requests a
     * league preview.
     */
    private Integer leagueId;

    public OnlineActivityPresenter(Integer matchRecordId, Integer leagueId) {
        this.matchRecordId = matchRecordId;
        this.leagueId = leagueId;
    }

    private void hideLoadingIndicator() {
        if (isViewAttached()) {
            getView().hideTransparentLoading();
        }
    }

    /**
     * Hides the transparent overlay shown by showLoading before navigating, so the overlay does
     * not stay on screen after the move.
     */
    private void onLeaguePreviewLoaded(LeaguePreview preview) throws Exception {
        hideLoadingIndicator();
        goToLeague(preview);
    }

    /**
     * Failure also clears the overlay, then shows a snackbar whose message has the results detail
     * prefix.
     */
    private void onLeaguePreviewError(Throwable throwable) throws Exception {
        hideLoadingIndicator();
        showError(ErrorUtils.getErrorMessageWithPrefix(R.string.results_download_detail_error, throwable));
    }

    /**
     * The field is set before showHeader runs because every show step reads the field, not this
     * argument; a refresh result overwrites the kept header the same way.
     */
    private void onOnlineHeaderLoaded(OnlineHeader onlineHeader) throws Exception {
        this.onlineHeader = onlineHeader;

        notifyLoadingState(LoadingView.State.NORMAL, null);

        showHeader();
    }

    /**
     * These getters wrap the handlers as RxJava Consumers for subscribeService; handler exceptions
     * can pass through because Consumer.accept declares Exception.
     */
    private Consumer<LeaguePreview> getLeaguePreviewConsumer() {
        return this::onLeaguePreviewLoaded;
    }

    private Consumer<Throwable> getLeaguePreviewErrorConsumer() {
        return this::onLeaguePreviewError;
    }

    private Consumer<OnlineHeader> getOnlineDetailConsumer() {
        return this::onOnlineHeaderLoaded;
    }

    private Consumer<Throwable> getOnlineDetailErrorConsumer() {
        return this::onOnlineDetailError;
    }

    /**
     * A failed header download is shown inside the header's loading view as ERROR, not as a
     * snackbar.
     */
    private void onOnlineDetailError(Throwable throwable) throws Exception {
        String errorString = ErrorUtils.getErrorMessageWithPrefix(R.string.online_detail_error_download, throwable);
        notifyLoadingState(LoadingView.State.ERROR, errorString);
    }

    private void goToLeague(LeaguePreview leaguePreview) {
        if (isViewAttached()) {
            getView().notifyGoToLeague(leaguePreview);
        }
    }

    private void notifyRefreshNeeded() {
        if (isViewAttached()) {
            getView().notifyNeedRefresh();
        }
    }

    private void showTeamDetail(int teamId) {
        if (isViewAttached()) {
            getView().notifyWithTeamDetail(teamId);
        }
    }

    private void showVideo() {
        if (isViewAttached()) {
            getView().notifyOnVideoClick(onlineHeader.getInfo().getLiveUrl());
        }
    }

    private void notifyLoadingState(LoadingView.State state, String message) {
        if (isViewAttached()) {
            getView().notifyHeaderLoadingState(state, message);
        }
    }

    private void showCaption() {
        if (isViewAttached()) {
            getView().notifyWithCaption(onlineHeader.getInfo());
        }
    }

    private void showLiveUrl() {
        if (isViewAttached()) {
            getView().notifyWithLiveUrl(onlineHeader.getInfo().getLiveUrl());
        }
    }

    /**
     * Pushes the five parts in a fixed order, and each part checks attachment on its own.
     */
    private void showHeader() {
        showTeams();
        showScore();
        showCaption();
        showState();
        showLiveUrl();
    }

    private void showScore() {
        if (isViewAttached()) {
            getView().notifyWithScore(onlineHeader.getScore());
        }
    }

    private void showState() {
        if (isViewAttached()) {
            getView().notifyWithState(onlineHeader.getInfo().getMatchState());
        }
    }

    private void showTeams() {
        if (isViewAttached()) {
            // Guest comes first, matching the away-then-home order of notifyWithTeams.
            getView().notifyWithTeams(onlineHeader.getTeamGuest(), onlineHeader.getTeamHome());
        }
    }

    private void showError(String errorMessage) {
        if (isViewAttached()) {
            getView().showSnackError(errorMessage);
        }
    }

    private void showLoading() {
        if (isViewAttached()) {
            getView().showTransparentLoading();
        }
    }

    /**
     * First call: LOADING, then subscribe with both success and error handlers. Once a header is
     * kept, later calls only replay it, so repeated calls cost no network request.
     */
    public void downloadOnlineHeader() {
        if (onlineHeader == null) {
            notifyLoadingState(LoadingView.State.LOADING, null);
            subscribeService(mOnlineDataManager.downloadOnlineHeader(matchRecordId), getOnlineDetailConsumer(), getOnlineDetailErrorConsumer());
        } else {
            showHeader();
        }
    }

    public Integer getMatchRecordId() {
        return matchRecordId;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    /**
     * Team ids come from the kept header, which must already be loaded.
     */
    public void onAwayTeamClick() {
        showTeamDetail(onlineHeader.getTeamGuest().getId());
    }

    public void onHomeTeamClick() {
        showTeamDetail(onlineHeader.getTeamHome().getId());
    }

    public void onPlayClick() {
        showVideo();
    }

    /**
     * Shows the overlay first; the success or error handler hides it again.
     */
    public void onTableClick() {
        showLoading();
        subscribeService(mLeagueDataManager.getLeaguePreview(onlineHeader.getInfo().getCompetitionCodeShort(), leagueId), getLeaguePreviewConsumer(), getLeaguePreviewErrorConsumer());
    }

    /**
     * Always fetches, ignoring the kept header, and passes only a success handler, so the header
     * loading view is never set to LOADING or ERROR here. notifyRefreshNeeded fires right after
     * subscribing, not after the result arrives.
     */
    public void refreshOnlineHeader() {
        subscribeService(mOnlineDataManager.downloadOnlineHeader(matchRecordId), getOnlineDetailConsumer());

        notifyRefreshNeeded();
    }

    /**
     * Registration and unregistration of the activity on the event bus are delegated to the bus
     * manager.
     */
    public void registerBus(OnlineActivity activity) {
        mOttoBusManager.registerEventBus(activity);
    }

    public void unregisterBus(OnlineActivity activity) {
        mOttoBusManager.unregisterEventBus(activity);
    }


}
