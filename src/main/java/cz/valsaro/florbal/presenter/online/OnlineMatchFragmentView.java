/*
 * Callbacks the match detail presenter uses to set the loading state, show match info and open the
 * ticket link.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.model.response.online.header.OnlineAbout;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface OnlineMatchFragmentView extends BaseView {
    void notifyLoadingState(LoadingView.State state, String errorString);

    void redirectToUrl(String ticketLink);

    void notifyWithMatchInfo(OnlineAbout onlineAbout);

}
