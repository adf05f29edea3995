/*
 * Connects a table data row holder to its seven views: the row container, order, team name, logo
 * and three value columns. Each is found by id in the row view and stored in the holder's field.
 * unbind drops the holder reference first and then clears every field, so the holder stops
 * referencing the views; calling it a second time throws.
 */
package cz.valsaro.florbal.adapter.results;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class TableResultsAdapter$TableResultsViewHolder_ViewBinding implements Unbinder {
  private TableResultsAdapter.TableResultsViewHolder target;

  @UiThread
  public TableResultsAdapter$TableResultsViewHolder_ViewBinding(TableResultsAdapter.TableResultsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in its message when the id is missing from the layout
    // or holds another view type, so the row layout must contain all seven ids.
    target.mLinearRoot = Utils.findRequiredViewAsType(source, R.id.linearTableRow, "field 'mLinearRoot'", LinearLayout.class);
    target.mTextTableOrder = Utils.findRequiredViewAsType(source, R.id.textTableOrder, "field 'mTextTableOrder'", TextView.class);
    target.mTextTableTeamName = Utils.findRequiredViewAsType(source, R.id.textTableTeamName, "field 'mTextTableTeamName'", TextView.class);
    target.mImageTeamLogo = Utils.findRequiredViewAsType(source, R.id.imageTableTeamLogo, "field 'mImageTeamLogo'", ImageView.class);
    target.mTextTable3 = Utils.findRequiredViewAsType(source, R.id.textTable3, "field 'mTextTable3'", TextView.class);
    target.mTextTable2 = Utils.findRequiredViewAsType(source, R.id.textTable2, "field 'mTextTable2'", TextView.class);
    target.mTextTable1 = Utils.findRequiredViewAsType(source, R.id.textTable1, "field 'mTextTable1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableResultsAdapter.TableResultsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearRoot = null;
    target.mTextTableOrder = null;
    target.mTextTableTeamName = null;
    target.mImageTeamLogo = null;
    target.mTextTable3 = null;
    target.mTextTable2 = null;
    target.mTextTable1 = null;
  }
}
