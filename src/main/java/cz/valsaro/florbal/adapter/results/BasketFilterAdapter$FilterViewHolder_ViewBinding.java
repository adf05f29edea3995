/*
 * Connects a filter row holder to its single checkbox, found by id, and releases that reference on
 * unbind.
 */
package cz.valsaro.florbal.adapter.results;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class BasketFilterAdapter$FilterViewHolder_ViewBinding implements Unbinder {
  private BasketFilterAdapter.FilterViewHolder viewHolder;

  @UiThread
  public BasketFilterAdapter$FilterViewHolder_ViewBinding(BasketFilterAdapter.FilterViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;

    // Throws at construction if the row has no checkbox of this type with this id.
    viewHolder.mCheckTableFilter = Utils.findRequiredViewAsType(source, R.id.checkTableFilter, "field 'mCheckTableFilter'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketFilterAdapter.FilterViewHolder viewHolder = this.viewHolder;
    // A second unbind throws, because the first call has already cleared the holder reference.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.mCheckTableFilter = null;
  }
}
