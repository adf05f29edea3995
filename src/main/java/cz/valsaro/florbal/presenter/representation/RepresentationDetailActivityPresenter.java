/*
 * Holds the chosen representation button and the tab index that a representation detail screen
 * opens on. Both are fixed at construction and only read back through getters. The presenter loads
 * nothing itself, though it still hands itself to the presenter component in inject.
 */
package cz.valsaro.florbal.presenter.representation;

import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.presenter.BasePresenter;

public class RepresentationDetailActivityPresenter extends BasePresenter<RepresentationDetailActivityView> {

    private final RepreMenuButton repreButtonWrapper;
    private final int activeTab;

    public RepresentationDetailActivityPresenter(RepreMenuButton repreButtonWrapper, int activeTab) {
        this.repreButtonWrapper = repreButtonWrapper;
        this.activeTab = activeTab;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    public int getActiveTab() {
        return activeTab;
    }

    public RepreMenuButton getRepreButtonWrapper() {
        return repreButtonWrapper;
    }
}
