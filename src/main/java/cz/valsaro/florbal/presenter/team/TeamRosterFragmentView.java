/*
 * Screen callbacks the roster presenter drives: adapter range insertions, the loading, empty or
 * error state with an optional message, and navigation to a player's detail by id.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface TeamRosterFragmentView extends BaseView {

    void notifyItemRangeInserted(int positionFrom, int itemCount);

    void notifyLoadingState(LoadingView.State mode, String errorMessage);

    void goToPlayerDetail(int playerID);
}
