/*
 * Callbacks that the results presenters use to drive a list screen: insert and remove
 * notifications by position, loading-state and snackbar messages, and navigation to match detail,
 * the online view or a video link.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

/**
 * Interface for base fragment with results.
 *
 */
public interface BaseResultsFragmentView extends BaseView {

    void notifyItemInserted(int position);

    void notifyItemRemoved(int position);

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyLoadingState(LoadingView.State state, String errorMessage);

    void notifyWithSnackError(String errorMessage);

    void notifyGoToMatchDetail(MatchItem matchItem);

    void notifyOnOnlineClick(MatchItem matchItem);

    void notifyWithVideo(String videoUrl);
}
