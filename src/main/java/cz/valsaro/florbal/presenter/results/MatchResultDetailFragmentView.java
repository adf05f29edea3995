/*
 * Callbacks a match detail fragment view must implement: opening a team's detail, handling the
 * online and video actions, showing the match, and setting a loading state with a message.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.model.response.match.MatchResponse;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface MatchResultDetailFragmentView extends BaseView {

    void notifyOnOnlineClick(MatchResponse match, Integer divisionId);

    void notifyOnVideoClick(String videoUrl);

    void goToTeamDetail(int teamId);

    void notifyWithMatchDetail(MatchItem matchItem);

    void notifyLoadingState(LoadingView.State loading, String message);
}
