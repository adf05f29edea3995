/*
 * Callbacks the live events presenter uses to update the list, its loading state, the swipe
 * spinner and scrolling, and to ask for a refresh of the rest of the screen. The presenter calls
 * them only while the view is attached.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface OnlineEventsFragmentView extends BaseView {
    void notifyItemRangeInserted(int startPosition, int itemCount);

    void notifyLoadingState(LoadingView.State state, String errorString);

    void notifyScrollToTop();

    void notifySwipeRefreshing(boolean enabled);

    void notifyWithSnackError(String errorString);

    void refreshRestOfOnline();
}
