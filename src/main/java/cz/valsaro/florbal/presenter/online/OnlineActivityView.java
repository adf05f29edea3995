/*
 * Callbacks the match header presenter uses to push header data, loading states, navigation, a
 * video link and errors to the screen. The presenter calls them only while the view is attached.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.response.online.header.OnlineInfo;
import cz.valsaro.florbal.model.response.online.header.OnlineScore;
import cz.valsaro.florbal.model.response.online.header.TeamOnline;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface OnlineActivityView extends BaseView {
    void notifyGoToLeague(LeaguePreview leaguePreview);

    /**
     * The presenter passes a message only with ERROR; for LOADING and NORMAL it passes null.
     */
    void notifyHeaderLoadingState(LoadingView.State state, String errorString);

    void notifyNeedRefresh();

    void notifyOnVideoClick(String liveUrl);

    void hideTransparentLoading();

    void notifyWithCaption(OnlineInfo onlineInfo);

    void notifyWithLiveUrl(String liveUrl);

    void notifyWithScore(OnlineScore score);

    void notifyWithState(OnlineInfo.OnlineState state);

    void notifyWithTeamDetail(int id);

    /**
     * The away team is the first argument; the presenter passes the header's guest team there.
     */
    void notifyWithTeams(TeamOnline away, TeamOnline home);

    void showSnackError(String accessError);

    void showTransparentLoading();
}
