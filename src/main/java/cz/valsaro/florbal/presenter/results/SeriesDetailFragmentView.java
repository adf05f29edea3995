/*
 * Callbacks the series detail presenter uses to drive its screen: list insert notices, loading
 * states with an optional message, and forwarding of match, online and video clicks.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface SeriesDetailFragmentView extends BaseView {
    void notifyItemRangeInserted(int positionStart, int itemCount);
    void notifyLoadingState(LoadingView.State state, String msg);
    void notifyOnMatchClicked(MatchItem item, int position);
    void notifyOnOnlineClicked(int position, MatchItem item);
    void notifyWithVideo(String url);
}
