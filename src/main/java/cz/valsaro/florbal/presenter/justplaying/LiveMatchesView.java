/*
 * Callbacks LiveMatchesPresenter uses to drive the screen: list and single-row redraws, loading
 * state with an optional message, and reactions to match detail, online, video, Hlasenka and
 * ticket clicks.
 */
package cz.valsaro.florbal.presenter.justplaying;

import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView.State;

public interface LiveMatchesView extends BaseView {

   void notifyDataSetChanged();
   void notifyGoToMatchDetail(MatchItem match);
   void notifyItemChanged(int position);
   void notifyLoadingState(State state, String message);
   void notifyOnOnlineClick(MatchItem match);
   void notifyOnHlasenkaClick(MatchItem match);
   void notifyWithVideo(String hlasenkaUrl);
   void redirectToUrl(String url);
}
