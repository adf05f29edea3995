/*
 * Callbacks PlayedMatchesPresenter uses to redraw the list, show a loading state with an optional
 * message, and react to match detail, online and video clicks.
 */
package cz.valsaro.florbal.presenter.justplaying;

import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView.State;

public interface PlayedMatchesView extends BaseView {

   void notifyDataSetChanged();
   void notifyGoToMatchDetail(MatchItem item);
   void notifyLoadingState(State state, String message);
   void notifyOnOnlineClick(MatchItem item);
   void notifyWithVideo(String urlString);
}
