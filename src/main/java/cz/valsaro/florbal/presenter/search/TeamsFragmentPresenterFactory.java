/*
 * Returns a new TeamsFragmentPresenter on every create call; it takes no arguments.
 */
package cz.valsaro.florbal.presenter.search;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class TeamsFragmentPresenterFactory implements PresenterFactory<TeamsFragmentPresenter> {
    @Override
    public TeamsFragmentPresenter create() {
        return new TeamsFragmentPresenter();
    }
}
