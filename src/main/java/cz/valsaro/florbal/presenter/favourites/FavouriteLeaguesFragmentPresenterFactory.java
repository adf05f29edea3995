/*
 * Builds a new, uninjected FavouriteLeaguesFragmentPresenter each time the presenter framework
 * asks for one.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class FavouriteLeaguesFragmentPresenterFactory implements PresenterFactory<FavouriteLeaguesFragmentPresenter> {

    @Override
    public FavouriteLeaguesFragmentPresenter create() {
        return new FavouriteLeaguesFragmentPresenter();
    }

}
