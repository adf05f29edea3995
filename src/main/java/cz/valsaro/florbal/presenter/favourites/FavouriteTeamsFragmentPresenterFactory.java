/*
 * Builds a fresh FavouriteTeamsFragmentPresenter with no arguments on each create call, for
 * callers that work through a PresenterFactory.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class FavouriteTeamsFragmentPresenterFactory implements PresenterFactory<FavouriteTeamsFragmentPresenter> {
    @Override
    public FavouriteTeamsFragmentPresenter create() {
        return new FavouriteTeamsFragmentPresenter();
    }
}
