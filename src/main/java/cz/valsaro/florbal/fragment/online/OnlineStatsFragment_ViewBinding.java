/*
 * Connects the online stats fragment's two view fields to views in its layout and later clears
 * them. The constructor looks up each id in the source view and casts it to the field's type,
 * failing when a view is missing. unbind nulls both fields and the stored target.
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

public class OnlineStatsFragment_ViewBinding implements Unbinder {
    private OnlineStatsFragment target;

    @UiThread
    public OnlineStatsFragment_ViewBinding(OnlineStatsFragment target, View source) {
        this.target = target;

        target.mRecyclerOnlineStats = Utils.findRequiredViewAsType(source, R.id.recyclerOnlineStats, "field 'mRecyclerOnlineStats'", RecyclerView.class);
        target.mLoadingOnlineStats = Utils.findRequiredViewAsType(source, R.id.loadingOnlineStats, "field 'mLoadingOnlineStats'", LoadingView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OnlineStatsFragment target = this.target;
        // A second unbind fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerOnlineStats = null;
        target.mLoadingOnlineStats = null;
    }
}
