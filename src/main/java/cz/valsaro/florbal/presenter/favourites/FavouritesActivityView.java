package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.presenter.BaseView;

/**
 * Interface for presentation layer
 */
public interface FavouritesActivityView extends BaseView {

}
