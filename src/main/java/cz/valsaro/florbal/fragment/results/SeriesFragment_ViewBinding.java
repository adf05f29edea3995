/*
 * Binds the two views of a SeriesFragment: the constructor looks both up by id in the source view
 * and assigns them to the fragment's fields, and unbind clears them. Utils.findRequiredViewAsType
 * throws if a required id is missing or has the wrong type.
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

public class SeriesFragment_ViewBinding implements Unbinder {
  private SeriesFragment target;

  @UiThread
  public SeriesFragment_ViewBinding(SeriesFragment target, View source) {
    this.target = target;

    target.mRecyclerSeries = Utils.findRequiredViewAsType(source, R.id.recyclerSeries, "field 'mRecyclerSeries'", RecyclerView.class);
    target.mLoadingSeries = Utils.findRequiredViewAsType(source, R.id.loadingSeries, "field 'mLoadingSeries'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the IllegalStateException above.
    this.target = null;

    target.mRecyclerSeries = null;
    target.mLoadingSeries = null;
  }
}
