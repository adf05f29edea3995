/*
 * Returns a new PlayersFragmentPresenter on every create call; it takes no arguments.
 */
package cz.valsaro.florbal.presenter.search;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class PlayersFragmentPresenterFactory implements PresenterFactory<PlayersFragmentPresenter> {
    @Override
    public PlayersFragmentPresenter create() {
        return new PlayersFragmentPresenter();
    }
}
