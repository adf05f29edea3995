/*
 * Screen contract for the league search presenter. It has one loading-state and one changed notice
 * per spinner list, a visibility switch for the regional spinner, a transparent overlay and
 * snackbar around league preview loads, and navigation to a loaded league.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface BaseLeaguesSearchFragmentView extends BaseView {
    void notifyGoToLeague(LeaguePreview leaguePreview);

    void hideTransparentLoading();
    void showTransparentLoading();
    void showSnackError(String msg);

    void notifyNationalLeaguesLoading(LoadingView.State state, String errorMsg);
    void notifyRegionalLeaguesLoading(LoadingView.State state, String errorMsg);
    void notifyRegionsLoading(LoadingView.State state, String errorMsg);

    void notifyNationalLeaguesChanged();
    void notifyWithRegionalLeagues();
    void notifyWithRegionsChanged();

    /**
     * Takes an Android View visibility constant; the presenter passes View.VISIBLE or
     * View.INVISIBLE.
     */
    void notifyRegionalLeaguesVisibility(int visibility);
}
