/*
 * Callbacks that SeriesFragmentPresenter drives: list insert ranges, a loading state with an
 * optional message (null for LOADING and NORMAL), and the series item that was clicked.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.recycler.results.playoff.SeriesItem;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface SeriesFragmentView extends BaseView {
    void notifyItemRangeInserted(int rangeStart, int rangeEnd);

    void notifyLoadingState(LoadingView.State state, String message);

    void notifyOnSeriesClick(SeriesItem seriesItem);
}
