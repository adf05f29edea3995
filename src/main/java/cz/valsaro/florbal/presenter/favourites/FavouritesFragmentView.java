/*
 * Declares the single callback the favourites menu presenter uses to tell its view which item kind
 * was tapped.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.model.entity.FlorbalItemType;
import cz.valsaro.florbal.presenter.BaseView;

/**
 * Interface for presentation layer
 */
public interface FavouritesFragmentView extends BaseView {
    void notifyOnFavouriteItemClick(FlorbalItemType itemType);
}
