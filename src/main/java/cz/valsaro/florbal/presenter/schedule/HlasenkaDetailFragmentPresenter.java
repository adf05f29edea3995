/*
 * Loads the Hlasenka detail for a match's tournament once and keeps it, so later calls only refill
 * the view. downloadHlasenkaDetails shows a loading state and subscribes to the data manager. On
 * success it stores the detail, fills the view and returns to the normal state; on failure it
 * shows an error with a prefixed message. Contact, navigation and ticket clicks read fields of the
 * stored detail and pass them to the view.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.ScheduleDataManager;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.model.response.hlasenka.detail.HlasenkaDetail;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class HlasenkaDetailFragmentPresenter extends BasePresenter<HlasenkaDetailFragmentView> {

    @Inject
    protected ScheduleDataManager mScheduleDataManager;
    /**
     * Stays null until a download succeeds. Its presence is what skips further network requests.
     */
    private HlasenkaDetail detail;
    private MatchItem matchItem;

    public HlasenkaDetailFragmentPresenter(MatchItem matchItem) {
        this.matchItem = matchItem;
    }

    private void onDetailLoaded(HlasenkaDetail detail) throws Exception {
        this.detail = detail;

        fillHlasenkaData();

        // The data is filled before the state goes back to NORMAL, so the content is in place when
        // the loading display ends.
        notifyLoadingState(LoadingView.State.NORMAL, null);
    }

    private void onDetailError(Throwable error) throws Exception {
        // The message combines the detail download string resource with the thrown error.
        String hlasenkaError = ErrorUtils.getErrorMessageWithPrefix(R.string.hlasenka_detail_download_error, error);

        notifyLoadingState(LoadingView.State.ERROR, hlasenkaError);
    }

    private void fillHlasenkaData() {
        if (isViewAttached()) getView().notifyFillHlasenkaData(detail);
    }

    private void navigateToCoordinates(double lat, double lng, String arena) {
        if (isViewAttached()) getView().notifyWithCoordinates(lat, lng, arena);
    }

    /**
     * Wraps the private handlers as RxJava consumers. The handlers declare Exception to match
     * Consumer.accept.
     */
    private Consumer<HlasenkaDetail> getHlasenkaDetailConsumer() {
        return detail -> onDetailLoaded(detail);
    }

    private Consumer<Throwable> getHlasenkaDetailErrorConsumer() {
        return error -> onDetailError(error);
    }

    private void redirectToUrl(String url) {
        if (isViewAttached()) getView().notifyUrlRedirect(url);
    }

    private void sendEmail(String email) {
        if (isViewAttached()) getView().notifyWithEmail(email);
    }

    private void callPhone(String phone) {
        if (isViewAttached()) getView().notifyWithPhone(phone);
    }

    private void notifyLoadingState(LoadingView.State state, String errorMessage) {
        if (isViewAttached()) getView().notifyLoadingState(state, errorMessage);
    }

    public void downloadHlasenkaDetails() {
        // Only the first call, or a call after a failed download, reaches the network. Later calls
        // refill the view from the stored detail.
        if (detail == null) {
            notifyLoadingState(LoadingView.State.LOADING, null);

            // The request uses the tournament id of the stored match.
            subscribeService(mScheduleDataManager.downloadHlasenkaDetails(matchItem.getMatch().getTournamentId()), getHlasenkaDetailConsumer(), getHlasenkaDetailErrorConsumer());
        } else {
            fillHlasenkaData();
        }
    }

    public MatchItem getMatchItem() {
        return matchItem;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    public void onArenaPhoneClick() {
        callPhone(detail.getArenaPhone());
    }

    public void onEmailClick() {
        sendEmail(detail.getOrganizerEmail());
    }

    public void onMobileClick() {
        callPhone(detail.getOrganizerPhone());
    }

    public void onNavigateClick() {
        // Does nothing until a detail has loaded.
        if (detail != null) navigateToCoordinates(detail.getArenaLat(), detail.getArenaLng(), detail.getArena());
    }

    public void onTicketClick() {
        String link = detail != null ? detail.getTicketLink() : null;
        // The link has to be present and non-empty; otherwise the click is ignored.
        if (detail != null && link != null && !link.isEmpty()) {
            redirectToUrl(detail.getTicketLink());
        }
    }
}
