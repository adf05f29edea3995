/*
 * Binds the filter row's checkbox by id and clears it in unbind, which throws if it is called
 * again after the bindings are gone.
 */
package cz.valsaro.florbal.adapter.results;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class TableFilterAdapter$FilterViewHolder_ViewBinding implements Unbinder {
  private TableFilterAdapter.FilterViewHolder target;

  @UiThread
  public TableFilterAdapter$FilterViewHolder_ViewBinding(
      TableFilterAdapter.FilterViewHolder target, View source) {
    this.target = target;

    // The checkbox must be an AppCompatCheckBox because the adapter sets its tint through the
    // support tint API.
    target.mCheckTableFilter = Utils.findRequiredViewAsType(source, R.id.checkTableFilter, "field 'mCheckTableFilter'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableFilterAdapter.FilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckTableFilter = null;
  }
}
