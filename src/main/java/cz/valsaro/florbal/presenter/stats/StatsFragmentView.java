/*
 * Callbacks the stats presenter uses to mirror changes to its row list in the view, switch among
 * loading, empty, error and normal states, show a snackbar error, and report player and select
 * clicks. Position arguments index the presenter's row list.
 */
package cz.valsaro.florbal.presenter.stats;

import cz.valsaro.florbal.model.entity.stats.StatsEntity;
import cz.valsaro.florbal.model.entity.stats.StatsObject;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface StatsFragmentView extends BaseView {
    void notifyItemInserted(int position);
    void notifyItemRangeInserted(int startPos, int count);
    void notifyItemRangeRemoved(int start, int count);
    void notifyItemRemoved(int position);
    void notifyLoadingState(LoadingView.State loadingState, String errorMessage);
    void notifyOnPlayerClicked(int playerId);
    void notifyOnSelectClicked(StatsEntity activeEntity, StatsObject activeObject);
    void notifyWithSnackError(String errorMessage);
}
