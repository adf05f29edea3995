/*
 * Supplies the favourites menu entries and forwards the item kind of a tapped entry to the
 * attached view. The menu list is loaded lazily from FavouritesDataManager and cached. Clicks
 * reach the view only while one is attached and are dropped otherwise.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.manager.data.FavouritesDataManager;
import cz.valsaro.florbal.model.entity.FlorbalItemType;
import cz.valsaro.florbal.model.recycler.FavouriteMenuButton;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter responsible for FavouritesFragment.
 */
public class FavouritesFragmentPresenter extends BasePresenter<FavouritesFragmentView> {

    private List<FavouriteMenuButton> recyclerItems;

    @Inject
    FavouritesDataManager favouritesDataManager;

    private void notifyFavouriteItemClick(FlorbalItemType type) {
        if (isViewAttached()) {
            getView().notifyOnFavouriteItemClick(type);
        }
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    public void onFavouriteItemClick(FavouriteMenuButton menuItem) {
        // A null menuItem throws NullPointerException here.
        notifyFavouriteItemClick(menuItem.getType());
    }

    public List<FavouriteMenuButton> getRecyclerItems() {
        // Reloads whenever CollectionUtils.isEmpty reports the cache empty, so an empty result
        // from the manager is fetched again on the next call instead of being kept.
        if (CollectionUtils.isEmpty(recyclerItems)) {
            recyclerItems = favouritesDataManager.getFavouritesMenuItems();
        }
        return recyclerItems;
    }
}
