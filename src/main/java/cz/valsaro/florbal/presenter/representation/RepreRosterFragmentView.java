/*
 * Callbacks the roster presenter makes on its screen: range inserts into the shared list, loading
 * or error state with an optional message, and navigation by player id.
 */
package cz.valsaro.florbal.presenter.representation;

import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface RepreRosterFragmentView extends BaseView {
    void notifyItemRangeInserted(int startPosition, int itemCount);
    void notifyLoadingState(LoadingView.State state, String errorMessage);
    void goToPlayerDetail(int playerId);
}
