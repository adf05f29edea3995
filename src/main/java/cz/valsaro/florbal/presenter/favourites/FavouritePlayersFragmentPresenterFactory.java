/*
 * Builds a new, uninjected FavouritePlayersFragmentPresenter each time the presenter framework
 * asks for one.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class FavouritePlayersFragmentPresenterFactory implements PresenterFactory<FavouritePlayersFragmentPresenter> {

    @Override
    public FavouritePlayersFragmentPresenter create() {
        return new FavouritePlayersFragmentPresenter();
    }

}
