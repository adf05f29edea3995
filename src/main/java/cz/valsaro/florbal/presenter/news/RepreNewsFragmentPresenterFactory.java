/*
 * Builds representation news presenters for the menu button given here.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class RepreNewsFragmentPresenterFactory implements PresenterFactory<RepreNewsFragmentPresenter> {

    private RepreMenuButton menuButton;

    public RepreNewsFragmentPresenterFactory(RepreMenuButton menuButton) {
        this.menuButton = menuButton;
    }

    @Override
    public RepreNewsFragmentPresenter create() {
        return new RepreNewsFragmentPresenter(menuButton);
    }
}
