/*
 * Fills and clears the two view fields of OnlineRosterFragment. The constructor fails if either
 * required view is missing or has another type.
 */
package cz.valsaro.florbal.fragment.online;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class OnlineRosterFragment_ViewBinding implements Unbinder {
    private OnlineRosterFragment target;

    @UiThread
    public OnlineRosterFragment_ViewBinding(OnlineRosterFragment target, View source) {
        this.target = target;

        target.mRecyclerOnlineRoster = Utils.findRequiredViewAsType(source, R.id.recyclerOnlineRoster, "field 'mRecyclerOnlineRoster'", RecyclerView.class);
        target.mLoadingOnlineRoster = Utils.findRequiredViewAsType(source, R.id.loadingOnlineRoster, "field 'mLoadingOnlineRoster'", LoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineRosterFragment target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerOnlineRoster = null;
        target.mLoadingOnlineRoster = null;
    }
}
