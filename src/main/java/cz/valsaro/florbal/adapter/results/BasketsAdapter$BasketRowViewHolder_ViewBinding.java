/*
 * Connects a basket table row holder to its order, team name and logo views plus three value
 * cells, found by id in the row, and clears all six fields on unbind.
 */
package cz.valsaro.florbal.adapter.results;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class BasketsAdapter$BasketRowViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which serves as the guard against unbinding twice.
   */
  private BasketsAdapter.BasketRowViewHolder viewHolder;

  @UiThread
  public BasketsAdapter$BasketRowViewHolder_ViewBinding(BasketsAdapter.BasketRowViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;

    // The three cell ids are the same ones the header binding looks up, here resolved inside the
    // team row's layout.
    viewHolder.mTextTableOrder = Utils.findRequiredViewAsType(source, R.id.textBasketOrder, "field 'mTextTableOrder'", TextView.class);
    viewHolder.mTextTableTeamName = Utils.findRequiredViewAsType(source, R.id.textBasketTeamName, "field 'mTextTableTeamName'", TextView.class);
    viewHolder.mImageTeamLogo = Utils.findRequiredViewAsType(source, R.id.imageBasketTeamLogo, "field 'mImageTeamLogo'", ImageView.class);
    viewHolder.mTextTable3 = Utils.findRequiredViewAsType(source, R.id.textTable3, "field 'mTextTable3'", TextView.class);
    viewHolder.mTextTable2 = Utils.findRequiredViewAsType(source, R.id.textTable2, "field 'mTextTable2'", TextView.class);
    viewHolder.mTextTable1 = Utils.findRequiredViewAsType(source, R.id.textTable1, "field 'mTextTable1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketsAdapter.BasketRowViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    // Fields are released in the same order they were bound.
    viewHolder.mTextTableOrder = null;
    viewHolder.mTextTableTeamName = null;
    viewHolder.mImageTeamLogo = null;
    viewHolder.mTextTable3 = null;
    viewHolder.mTextTable2 = null;
    viewHolder.mTextTable1 = null;
  }
}
