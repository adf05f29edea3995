/*
 * Connects RepreRosterFragment's two view fields to the views with matching ids in the given
 * layout, and clears them on unbind. Each lookup throws if its id is missing or the view has
 * another type, so a layout without these views fails at bind time, not later.
 */
package cz.valsaro.florbal.fragment.representation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class RepreRosterFragment_ViewBinding implements Unbinder {
  private RepreRosterFragment target;

  @UiThread
  public RepreRosterFragment_ViewBinding(RepreRosterFragment target, View source) {
    this.target = target;

    target.mRecyclerRepreRoster = Utils.findRequiredViewAsType(source, R.id.recyclerRepreRoster, "field 'mRecyclerRepreRoster'", RecyclerView.class);
    target.mLoadingRepreRoster = Utils.findRequiredViewAsType(source, R.id.loadingRepreRoster, "field 'mLoadingRepreRoster'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepreRosterFragment target = this.target;
    // A second unbind call throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerRepreRoster = null;
    target.mLoadingRepreRoster = null;
  }
}
