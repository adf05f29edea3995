/*
 * Loads the match detail for one match record once and keeps it in onlineAbout, then shows it in
 * the view. Later download calls set NORMAL and replay the kept detail without fetching. A match
 * that has not started shows an EMPTY state with a fixed text; other failures show ERROR with a
 * prefixed message. The ticket click reads the link from the kept detail, so that detail must be
 * loaded first.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.OnlineDataManager;
import cz.valsaro.florbal.model.response.online.header.OnlineAbout;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OnlineMatchFragmentPresenter extends BasePresenter<OnlineMatchFragmentView> {
    @Inject
    protected OnlineDataManager mOnlineDataManager;
    /**
     * Null until the first successful load; its null check in downloadMatchDetails chooses between
     * fetching and replaying.
     */
    private OnlineAbout onlineAbout;
    private Integer matchRecordId;

    public OnlineMatchFragmentPresenter(Integer matchRecordId) {
        this.matchRecordId = matchRecordId;
    }

    /**
     * Unlike the header presenter, this sets NORMAL before storing the result; showMatchInfo takes
     * the argument, so the order does not change what is shown.
     */
    private void onMatchDetailLoaded(OnlineAbout onlineAbout) throws Exception {
        notifyLoadingState(LoadingView.State.NORMAL, null);

        this.onlineAbout = onlineAbout;
        showMatchInfo(onlineAbout);
    }

    /**
     * Same split as the events presenter: the not-started error becomes EMPTY, and any other error
     * becomes ERROR.
     */
    private void onMatchDetailError(Throwable throwable) throws Exception {
        if (ErrorUtils.isOnlineNotStartedError(throwable)) {
            notifyLoadingState(LoadingView.State.EMPTY, Application.getInstance()
                    .getString(R.string.online_not_started));
        } else {
            String errorString = ErrorUtils.getErrorMessageWithPrefix(R.string.online_match_detail_error_download, throwable);
            notifyLoadingState(LoadingView.State.ERROR, errorString);
        }
    }

    private void showMatchInfo(OnlineAbout onlineAbout) {
        if (isViewAttached()) {
            getView().notifyWithMatchInfo(onlineAbout);
        }
    }

    private Consumer<OnlineAbout> getMatchDetailConsumer() {
        return this::onMatchDetailLoaded;
    }

    private Consumer<Throwable> getMatchDetailErrorConsumer() {
        return this::onMatchDetailError;
    }

    private void notifyLoadingState(LoadingView.State state, String errorString) {
        if (isViewAttached()) {
            getView().notifyLoadingState(state, errorString);
        }
    }

    /**
     * The replay branch sets NORMAL itself, because no load handler runs on that path.
     */
    public void downloadMatchDetails() {
        if (onlineAbout == null) {
            notifyLoadingState(LoadingView.State.LOADING, null);
            subscribeService(mOnlineDataManager.downloadOnlineMatchDetail(matchRecordId), getMatchDetailConsumer(), getMatchDetailErrorConsumer());
        } else {
            notifyLoadingState(LoadingView.State.NORMAL, null);
            showMatchInfo(onlineAbout);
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
     * The ticket link comes from the kept detail and is handed to the view as is.
     */
    public void onTicketClick() {
        if (isViewAttached()) {
            getView().redirectToUrl(onlineAbout.getTicketLink());
        }
    }

    /**
     * Always fetches and passes only a success handler, so the loading view is not set to LOADING
     * or ERROR here; a success replaces the kept detail.
     */
    public void refreshMatchDetails() {
        subscribeService(mOnlineDataManager.downloadOnlineMatchDetail(matchRecordId), getMatchDetailConsumer());
    }
}
