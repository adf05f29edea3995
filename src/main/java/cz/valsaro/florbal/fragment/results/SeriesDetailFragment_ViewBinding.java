/*
 * Binds the series list and its loading view from the fragment's root view into the fragment's
 * fields, and nulls both on unbind. A second unbind throws IllegalStateException.
 */
package cz.valsaro.florbal.fragment.results;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class SeriesDetailFragment_ViewBinding implements Unbinder {
    private SeriesDetailFragment target;

    @UiThread
    public SeriesDetailFragment_ViewBinding(SeriesDetailFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is not of the given class.
        target.mRecyclerSeriesDetail = Utils.findRequiredViewAsType(source, R.id.recyclerSeriesDetail, "field 'mRecyclerSeriesDetail'", RecyclerView.class);
        target.mLoadingSeriesDetail = Utils.findRequiredViewAsType(source, R.id.loadingSeriesDetail, "field 'mLoadingSeriesDetail'", LoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeriesDetailFragment target = this.target;
        if (target != null) {
            // Clearing target first marks the binding as released, so the check above catches any
            // later call.
            this.target = null;
            target.mRecyclerSeriesDetail = null;
            target.mLoadingSeriesDetail = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
