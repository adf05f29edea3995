/*
 * Presents a favourites screen for one item kind chosen at construction, and turns a reload
 * request into a ReloadEvent for that kind posted through OttoBusManager. The kind is fixed for
 * the presenter's life. The bus manager arrives through inject, so postReloadEvent needs injection
 * to have run first.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.model.entity.FlorbalItemType;
import cz.valsaro.florbal.model.otto.ReloadEvent;
import cz.valsaro.florbal.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter responsible for FavouritesActivity.
 */
public class FavouritesActivityPresenter extends BasePresenter<FavouritesActivityView> {
    private FlorbalItemType type;

    @Inject
    protected OttoBusManager mOttoBusManager;

    public FavouritesActivityPresenter(FlorbalItemType type) {
        this.type = type;
    }

    public FlorbalItemType getType() {
        return type;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    public void postReloadEvent() {
        // Switching on a null type throws NullPointerException. Any kind other than the three
        // favourite kinds posts nothing.
        switch (type) {
            case FAVOURITE_PLAYERS:
                mOttoBusManager.postReloadEvent(ReloadEvent.PLAYERS);
                break;
            case FAVOURITE_TEAMS:
                mOttoBusManager.postReloadEvent(ReloadEvent.TEAMS);
                break;
            case FAVOURITE_LEAGUES:
                mOttoBusManager.postReloadEvent(ReloadEvent.LEAGUES);
                break;
        }
    }
}
