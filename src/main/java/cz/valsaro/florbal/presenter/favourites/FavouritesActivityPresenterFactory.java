/*
 * Keeps the item kind given to its constructor and passes it to every FavouritesActivityPresenter
 * it creates, so all presenters from one factory show the same kind of favourites.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.model.entity.FlorbalItemType;
import cz.valsaro.florbal.presenter.PresenterFactory;

/**
 * Factory that creates a new {@link FavouritesActivityPresenter}.
 */
public class FavouritesActivityPresenterFactory implements PresenterFactory<FavouritesActivityPresenter> {
    private FlorbalItemType type;

    public FavouritesActivityPresenterFactory(FlorbalItemType type) {
        this.type = type;
    }

    @Override
    public FavouritesActivityPresenter create() {
        return new FavouritesActivityPresenter(type);
    }
}
