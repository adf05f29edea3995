/*
 * Callbacks that TableRoundFragmentPresenter drives: insert and change ranges as a start and a
 * count, a loading state with an optional message, the clicked team id, and the filter dialog
 * filled with the selected items and the available list.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.results.RoundItemObject;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

import java.util.ArrayList;

public interface TableRoundFragmentView extends BaseView {
    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyItemRangeChanged(int positionStart, int itemCount);

    void notifyLoadingState(LoadingView.State state, String message);

    void notifyOnTeamClick(int teamId);

    void notifyWithFilterDialog(ArrayList<RoundItemObject> selected, ArrayList<RoundItemObject> available);
}
