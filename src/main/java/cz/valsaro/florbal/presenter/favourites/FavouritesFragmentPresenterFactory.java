/*
 * Returns a new FavouritesFragmentPresenter on each call. The presenter's data manager is set
 * later through its inject step, not here.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.presenter.PresenterFactory;

/**
 * Factory that creates a new {@link FavouritesFragmentPresenter}.
 */
public class FavouritesFragmentPresenterFactory implements PresenterFactory<FavouritesFragmentPresenter> {
    @Override
    public FavouritesFragmentPresenter create() {
        return new FavouritesFragmentPresenter();
    }
}
