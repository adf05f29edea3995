/*
 * Callbacks HlasenkaDetailFragmentPresenter uses: fill the screen with a loaded detail, show a
 * loading or error state, and pass a URL, map coordinates, an email or a phone number to the
 * screen.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.model.response.hlasenka.detail.HlasenkaDetail;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface HlasenkaDetailFragmentView extends BaseView {

    void notifyFillHlasenkaData(HlasenkaDetail hlasenkaDetail);

    void notifyLoadingState(LoadingView.State loadingState, String errorMessage);

    void notifyUrlRedirect(String url);

    void notifyWithCoordinates(double arenaLat, double arenaLng, String arena);

    void notifyWithEmail(String email);

    void notifyWithPhone(String phone);
}
