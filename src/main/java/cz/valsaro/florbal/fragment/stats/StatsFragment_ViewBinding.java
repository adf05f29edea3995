/*
 * Uses ButterKnife's Utils to assign StatsFragment's recycler and loading views from the inflated
 * layout, and clears them again on unbind.
 */
package cz.valsaro.florbal.fragment.stats;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class StatsFragment_ViewBinding implements Unbinder {

    private StatsFragment fragment;

    @UiThread
    public StatsFragment_ViewBinding(StatsFragment fragment, View view) {
        this.fragment = fragment;

        // findRequiredViewAsType fails when the id is absent or the view has another type. The
        // quoted field name is used in that error message.
        fragment.mRecyclerStats = Utils.findRequiredViewAsType(view, R.id.recyclerStats, "field 'mRecyclerStats'", RecyclerView.class);
        fragment.mLoadingStats = Utils.findRequiredViewAsType(view, R.id.loadingStats, "field 'mLoadingStats'", LoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final StatsFragment fragment = this.fragment;
        // A second unbind throws, because the first one cleared this reference.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        // After unbinding, the fragment no longer holds references to these views.
        fragment.mRecyclerStats = null;
        fragment.mLoadingStats = null;
    }
}
