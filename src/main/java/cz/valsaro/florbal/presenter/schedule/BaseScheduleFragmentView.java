/*
 * Callbacks a schedule presenter uses to drive its screen: position-based list change notices that
 * match the presenter's list, loading and error display, and click results that open the Hlasenka
 * screen, the online view, a video link or a URL.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface BaseScheduleFragmentView extends BaseView {

    void notifyLoadingSchedule(LoadingView.State loadingState, String errorMessage);

    /**
     * Positions refer to the presenter's schedule list as it stands at the moment of the call.
     */
    void notifyScheduleItemChanged(int position);

    void notifyScheduleItemInserted(int position);

    void notifyScheduleItemRangeInserted(int startPosition, int itemCount);

    void notifyScheduleItemRangeRemoved(int position, int itemCount);

    void notifyScheduleItemRemoved(int position);

    void notifyWithSnackError(String errorMessage);

    void notifyWithStartDateError();

    void onHlasenkaClick(int position, MatchItem matchItem);

    void onOnlineClick(int position, MatchItem matchItem);

    void onTvcomClick(String tvcom);

    void redirectToUrl(String url);
}
