/*
 * Connects a basket header holder to its three column cells, the basket title and the header
 * prefix view, each found by id, and clears all five fields on unbind.
 */
package cz.valsaro.florbal.adapter.results;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class BasketsAdapter$BasketHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind.
   */
  private BasketsAdapter.BasketHeaderViewHolder viewHolder;

  @UiThread
  public BasketsAdapter$BasketHeaderViewHolder_ViewBinding(BasketsAdapter.BasketHeaderViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;

    // Each lookup throws if its view is absent or of another type, so the header layout must
    // define all five ids.
    viewHolder.mTextTable3 = Utils.findRequiredViewAsType(source, R.id.textTable3, "field 'mTextTable3'", TextView.class);
    viewHolder.mTextTable2 = Utils.findRequiredViewAsType(source, R.id.textTable2, "field 'mTextTable2'", TextView.class);
    viewHolder.mTextTable1 = Utils.findRequiredViewAsType(source, R.id.textTable1, "field 'mTextTable1'", TextView.class);
    viewHolder.mTextBasketHeader = Utils.findRequiredViewAsType(source, R.id.textBasketHeaderTitle, "field 'mTextBasketHeader'", TextView.class);
    viewHolder.mTextHeaderPrefix = Utils.findRequiredViewAsType(source, R.id.textHeaderPrefix, "field 'mTextHeaderPrefix'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable for clearing after the field is reset. A repeated
    // call throws instead.
    BasketsAdapter.BasketHeaderViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.mTextTable3 = null;
    viewHolder.mTextTable2 = null;
    viewHolder.mTextTable1 = null;
    viewHolder.mTextBasketHeader = null;
    viewHolder.mTextHeaderPrefix = null;
  }
}
