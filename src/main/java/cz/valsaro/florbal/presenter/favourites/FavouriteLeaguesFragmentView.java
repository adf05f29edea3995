/*
 * Callbacks the leagues presenter uses to drive its three spinners: loading state with an optional
 * error message, content refresh, and regional spinner visibility as View constants.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.view.custom.LoadingView;

public interface FavouriteLeaguesFragmentView extends BaseFavouriteFragmentView {

    void notifyNationalLeaguesLoading(LoadingView.State state, String errorMessage);

    void notifyWithRegionsChanged();

    void notifyNationalLeaguesChanged();

    void notifyRegionsLoading(LoadingView.State state, String errorMessage);

    void notifyRegionalLeaguesVisibility(int visibility);

    void notifyRegionalLeaguesLoading(LoadingView.State state, String errorMessage);

    void notifyWithRegionalLeagues();

}
