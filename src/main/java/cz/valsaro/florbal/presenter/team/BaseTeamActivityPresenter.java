/*
 * Toggles whether the shown team is a favourite and reports the outcome to the view.
 * swapFavouriteFlag chooses delete or write on the team data manager from the current flag, then
 * hands the call to subscribeService with a success consumer and an error consumer. On success the
 * shared mTeamPreview flag is flipped and a TEAMS reload event is posted. Push topics are then
 * changed for the team, and the menu item and a snackbar are refreshed. Subclasses set
 * mTeamPreview and extend notifyWithTeam.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.PushNotificationsManager;
import cz.valsaro.florbal.manager.data.TeamDataManager;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.model.otto.ReloadEvent;
import cz.valsaro.florbal.persistance.paper.PaperErrorMessageException;
import cz.valsaro.florbal.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public abstract class BaseTeamActivityPresenter<V extends BaseTeamActivityView> extends BasePresenter<V> {

    @Inject
    protected TeamDataManager mTeamDataManager;
    @Inject
    protected OttoBusManager mOttoBusManager;
    @Inject
    protected PushNotificationsManager mPushNotificationsManager;

    /**
     * Team shown by the screen. It is null until a subclass sets it, and the favourite, menu and
     * toggle methods here read it.
     */
    protected TeamPreview mTeamPreview;

    private void onDeleteSuccess(TeamPreview teamPreview) throws Exception {
        // The flag is set before changeTeamTopics runs, so that call receives the team already
        // marked as not favourite.
        mTeamPreview.setFavourite(false);
        mOttoBusManager.postReloadEvent(ReloadEvent.TEAMS);
        mPushNotificationsManager.changeTeamTopics(mTeamPreview);
        notifyMenuItem();
        notifyWithSnack(R.string.team_delete_success);
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        notifyWithSnack(R.string.team_delete_error);
    }

    private void onSaveSuccess(TeamPreview teamPreview) throws Exception {
        mTeamPreview.setFavourite(true);
        mOttoBusManager.postReloadEvent(ReloadEvent.TEAMS);
        mPushNotificationsManager.changeTeamTopics(mTeamPreview);
        notifyMenuItem();
        notifyWithSnack(R.string.team_save_success);
    }

    private Consumer<TeamPreview> getDeleteConsumer() {
        return this::onDeleteSuccess;
    }

    private Consumer<Throwable> getDeleteErrorConsumer() {
        return this::onDeleteError;
    }

    private Consumer<TeamPreview> getSaveConsumer() {
        return this::onSaveSuccess;
    }

    private Consumer<Throwable> getSaveErrorConsumer() {
        return this::onSaveError;
    }

    /**
     * A PaperErrorMessageException carries its own message id, which is shown instead of the
     * generic save error.
     */
    private void onSaveError(Throwable throwable) throws Exception {
        if (throwable instanceof PaperErrorMessageException) {
            notifyWithSnack(((PaperErrorMessageException) throwable).getErrorMessage());
        } else {
            notifyWithSnack(R.string.team_save_error);
        }
    }

    /**
     * The isViewAttached guard means a result arriving while no view is attached shows nothing and
     * raises no error.
     */
    private void notifyWithSnack(int resMessage) {
        if (isViewAttached()) {
            getView().notifyWithSnack(resMessage);
        }
    }

    public boolean isTeamFavourite() {
        return mTeamPreview != null && mTeamPreview.isFavourite();
    }

    public boolean isTeamNull() {
        return mTeamPreview == null;
    }

    protected void notifyMenuItem() {
        if (isViewAttached()) {
            getView().notifyMenuItem();
        }
    }

    /**
     * The base version only refreshes the menu item. Subclasses call super and then push the team
     * details.
     */
    protected void notifyWithTeam() {
        notifyMenuItem();
    }

    /**
     * mTeamPreview must be non-null here, and isTeamNull lets callers check first. Example: a
     * favourite team goes through deleteTeamWithOrder and, on success, ends with its flag false
     * and the delete snackbar shown.
     */
    public void swapFavouriteFlag() {
        if (mTeamPreview.isFavourite()) {
            subscribeService(mTeamDataManager.deleteTeamWithOrder(mTeamPreview), getDeleteConsumer(), getDeleteErrorConsumer());
        } else {
            subscribeService(mTeamDataManager.writeTeamWithOrder(mTeamPreview), getSaveConsumer(), getSaveErrorConsumer());
        }
    }
}
