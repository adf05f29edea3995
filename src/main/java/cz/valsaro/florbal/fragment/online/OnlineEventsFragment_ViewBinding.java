/*
 * Binds the three views of OnlineEventsFragment from an inflated layout and clears them again. The
 * constructor looks up each required id and fails if a view is missing or has the wrong type.
 * unbind drops the fragment reference and clears its view fields.
 */
package cz.valsaro.florbal.fragment.online;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class OnlineEventsFragment_ViewBinding implements Unbinder {
    private OnlineEventsFragment target;

    @UiThread
    public OnlineEventsFragment_ViewBinding(OnlineEventsFragment target, View source) {
        this.target = target;

        target.mRecyclerOnlineEvents = Utils.findRequiredViewAsType(source, R.id.recyclerOnlineEvents, "field 'mRecyclerOnlineEvents'", RecyclerView.class);
        target.mSwipeRefreshEvents = Utils.findRequiredViewAsType(source, R.id.swipeRefreshOnlineEvents, "field 'mSwipeRefreshEvents'", SwipeRefreshLayout.class);
        target.mLoadingOnlineEvents = Utils.findRequiredViewAsType(source, R.id.loadingOnlineEvents, "field 'mLoadingOnlineEvents'", LoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineEventsFragment target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerOnlineEvents = null;
        target.mSwipeRefreshEvents = null;
        target.mLoadingOnlineEvents = null;
    }
}
