/*
 * Loads the roster of one representation category and shows it in a list on the view.
 * downloadRoster either starts a request through RepresentationDataManager, keyed by the category
 * id of the RepreMenuButton given at construction, or replays the items it already holds. The
 * success and error consumers then fill the shared rosterItems list or report an error state.
 * Changes reach the view only as range inserts into the list returned by getRosterItems, so
 * whatever draws the rows has to read that same list object. A tapped row comes back through
 * onRosterItemClick and becomes a player detail navigation.
 */
package cz.valsaro.florbal.presenter.representation;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.RepresentationDataManager;
import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.model.recycler.team.roster.TeamRosterItem;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RepreRosterFragmentPresenter extends BasePresenter<RepreRosterFragmentView> {

    /**
     * Fixed for the presenter's lifetime; its category id selects which roster downloadRoster
     * requests.
     */
    private final RepreMenuButton repreButtonWrapper;
    private List<TeamRosterItem> rosterItems;

    /**
     * Assigned by the members injector after construction, so it is null until injection has run
     * and downloadRoster must not be called before then.
     */
    @Inject
    protected RepresentationDataManager mRepresentationDataManager;

    public RepreRosterFragmentPresenter(RepreMenuButton repreButtonWrapper) {
        this.repreButtonWrapper = repreButtonWrapper;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    /**
     * NETWORK
     */

    private void onRosterLoaded(List<TeamRosterItem> rosterItems) throws Exception {
        // Appends to the list created by getRosterItems, so that getter must have run before a
        // result arrives. The insert notice covers the whole list from position 0: for example, 14
        // players arriving into an empty list produce an insert at 0 of 14 items.
        this.rosterItems.addAll(rosterItems);
        notifyLoadingState(LoadingView.State.NORMAL, null);
        notifyItemRangeInserted(0, this.rosterItems.size());
    }

    private void onRosterError(Throwable throwable) throws Exception {
        // The list is left untouched on failure; only the loading view switches to its error state
        // with the prefixed message.
        String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.representation_roster_title_download_error, throwable);
        notifyLoadingState(LoadingView.State.ERROR, errorMessage);
    }



    /**
     * CONSUMERS
     */

    private Consumer<List<TeamRosterItem>> getRosterConsumer() {
        // The lambdas may call the throwing handlers because RxJava's Consumer.accept itself
        // declares Exception.
        return rosterItems -> onRosterLoaded(rosterItems);
    }

    private Consumer<Throwable> getRosterErrorConsumer() {
        return throwable -> onRosterError(throwable);
    }



    /**********************
     **     Actions      **
     **********************/

    private void openPlayerDetail(TeamRosterItem rosterItem) {
        // Notices made while no view is attached are dropped, not queued.
        if (isViewAttached()) {
            getView().goToPlayerDetail(rosterItem.getTeamRosterItemResponse().getPlayerId());
        }
    }



    /**********************
     **    Notifiers     **
     **********************/

    private void notifyItemRangeInserted(int startPosition, int itemCount) {
        if (isViewAttached()) {
            getView().notifyItemRangeInserted(startPosition, itemCount);
        }
    }

    private void notifyLoadingState(LoadingView.State state, String errorMessage) {
        if (isViewAttached()) {
            getView().notifyLoadingState(state, errorMessage);
        }
    }



    /**********************
     **     Clicks       **
     **********************/

    public void onRosterItemClick(TeamRosterItem rosterItem) {
        openPlayerDetail(rosterItem);
    }



    /**********************
     **     Getters      **
     **********************/

    public RepreMenuButton getRepreButtonWrapper() {
        return repreButtonWrapper;
    }

    public List<TeamRosterItem> getRosterItems() {
        // Created on first call and the same instance is returned afterwards, so the view and
        // onRosterLoaded share one list.
        if (rosterItems == null) {
            rosterItems = new ArrayList<>();
        }
        return rosterItems;
    }

    public void downloadRoster() {
        // A request is made only while the held list counts as empty according to
        // CollectionUtils.isEmpty.
        if (CollectionUtils.isEmpty(rosterItems)) {
            notifyLoadingState(LoadingView.State.LOADING, null);
            subscribeService(mRepresentationDataManager.getRepreRoster(repreButtonWrapper.getCategoryId()), getRosterConsumer(), getRosterErrorConsumer());
        } else {
            // Items are already held, so no request is sent. The view gets them again as one
            // insert of the whole list from position 0.
            notifyItemRangeInserted(0, rosterItems.size());
        }
    }


}
