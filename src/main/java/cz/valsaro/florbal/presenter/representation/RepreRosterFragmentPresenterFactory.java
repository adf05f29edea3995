/*
 * Keeps the RepreMenuButton it is given and passes that same reference to every
 * RepreRosterFragmentPresenter built by create. Each of those presenters therefore loads the
 * roster of that one category.
 */
package cz.valsaro.florbal.presenter.representation;

import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class RepreRosterFragmentPresenterFactory implements PresenterFactory<RepreRosterFragmentPresenter> {

    private final RepreMenuButton repreButton;

    public RepreRosterFragmentPresenterFactory(RepreMenuButton repreButton) {
        this.repreButton = repreButton;
    }

    @Override
    public RepreRosterFragmentPresenter create() {
        return new RepreRosterFragmentPresenter(repreButton);
    }
}
