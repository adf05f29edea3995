/*
 * Captures the button and tab index once and passes the same values to every presenter that create
 * builds. Every presenter from one factory therefore opens on the same tab for the same
 * representation.
 */
package cz.valsaro.florbal.presenter.representation;

import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class RepresentationDetailActivityPresenterFactory implements PresenterFactory<RepresentationDetailActivityPresenter> {

    private final RepreMenuButton repreButton;
    private final int activeTab;

    public RepresentationDetailActivityPresenterFactory(RepreMenuButton repreButton, int activeTab) {
        this.repreButton = repreButton;
        this.activeTab = activeTab;
    }

    @Override
    public RepresentationDetailActivityPresenter create() {
        return new RepresentationDetailActivityPresenter(repreButton, activeTab);
    }
}
