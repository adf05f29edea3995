/*
 * Presents the main screen. It keeps an optional push payload and, when given an item id, looks up
 * a representation menu button through the data manager and asks the view to open its detail.
 */
package cz.valsaro.florbal.presenter.main;

import androidx.annotation.Nullable;

import cz.valsaro.florbal.manager.data.RepresentationDataManager;
import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.model.response.push.PushDataPayload;
import cz.valsaro.florbal.presenter.BasePresenter;

import javax.inject.Inject;

public class MainActivityPresenter extends BasePresenter<MainActivityView> {

    /**
     * Stays null when the screen is opened without push data.
     */
    private @Nullable PushDataPayload pushDataPayload;

    @Inject protected RepresentationDataManager mRepresentationDataManager;

    public MainActivityPresenter(@Nullable PushDataPayload pushDataPayload) {
        this.pushDataPayload = pushDataPayload;
    }

    public @Nullable PushDataPayload getPushDataPayload() {
        return pushDataPayload;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    /**
     * Does nothing when the lookup returns null for an unknown id, or when no view is attached. It
     * needs inject() to have run first.
     */
    public void processReprePayload(int dataItemId) {
        RepreMenuButton item = mRepresentationDataManager.getPhotoButtonWrapper(dataItemId);
        if (item != null) {
            showRepreDetail(item);
        }
    }

    private void showRepreDetail(RepreMenuButton item) {
        if (isViewAttached()) {
            getView().notifyWithRepreDetail(item);
        }
    }
}
