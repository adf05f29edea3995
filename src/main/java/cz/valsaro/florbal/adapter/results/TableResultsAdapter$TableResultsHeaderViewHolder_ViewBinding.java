/*
 * Connects the table header holder to its three column TextViews: the constructor finds each by id
 * in the row view and stores it in the holder's field, and unbind later clears those fields. The
 * constructor must run before unbind, and unbind may run only once.
 */
package cz.valsaro.florbal.adapter.results;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class TableResultsAdapter$TableResultsHeaderViewHolder_ViewBinding implements Unbinder {
  private TableResultsAdapter.TableResultsHeaderViewHolder target;

  @UiThread
  public TableResultsAdapter$TableResultsHeaderViewHolder_ViewBinding(
      TableResultsAdapter.TableResultsHeaderViewHolder target, View source) {
    this.target = target;

    target.mTextTable3 = Utils.findRequiredViewAsType(source, R.id.textTable3, "field 'mTextTable3'", TextView.class);
    target.mTextTable2 = Utils.findRequiredViewAsType(source, R.id.textTable2, "field 'mTextTable2'", TextView.class);
    target.mTextTable1 = Utils.findRequiredViewAsType(source, R.id.textTable1, "field 'mTextTable1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableResultsAdapter.TableResultsHeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTable3 = null;
    target.mTextTable2 = null;
    target.mTextTable1 = null;
  }
}
