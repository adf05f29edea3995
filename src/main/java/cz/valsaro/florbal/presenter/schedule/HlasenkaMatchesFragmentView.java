/*
 * Callbacks for the matches list: one range insert for the rows, and a loading or error state with
 * an optional message.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface HlasenkaMatchesFragmentView extends BaseView {

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyLoadingState(LoadingView.State state, String errorMessage);
}
