/*
 * Binds the recycler and loading views of a TableRoundFragment: the constructor looks both up by
 * id in the source view and assigns them to the fragment's fields, and unbind clears them.
 * Utils.findRequiredViewAsType throws if a required id is missing or has the wrong type.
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

public class TableRoundFragment_ViewBinding implements Unbinder {
  private TableRoundFragment target;

  @UiThread
  public TableRoundFragment_ViewBinding(TableRoundFragment target, View source) {
    this.target = target;

    target.recyclerGroups = Utils.findRequiredViewAsType(source, R.id.recyclerGroups, "field 'recyclerGroups'", RecyclerView.class);
    target.loadingGroups = Utils.findRequiredViewAsType(source, R.id.loadingGroups, "field 'loadingGroups'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableRoundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind call throw instead of running twice.
    this.target = null;

    target.recyclerGroups = null;
    target.loadingGroups = null;
  }
}
