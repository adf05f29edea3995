/*
 * Callbacks the stats presenter uses to insert and remove adapter rows, change the loading
 * indicator and open a player's detail. Removal exists here because a refresh replaces every row.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface OnlineStatsFragmentView extends BaseView {
    void notifyItemRangeInserted(int index, int count);
    void notifyItemRangeRemoved(int index, int count);
    void notifyLoadingState(LoadingView.State state, String message);
    void notifyWithPlayerDetail(Integer playerRosterId);
}
