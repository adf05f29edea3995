/*
 * Callbacks the roster presenter uses to insert adapter rows, change the loading indicator and
 * open a player's detail by id.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface OnlineRosterFragmentView extends BaseView {
    void notifyItemRangeInserted(int index, int count);
    void notifyLoadingState(LoadingView.State state, String message);
    void notifyWithPlayerDetail(int playerId);
}
