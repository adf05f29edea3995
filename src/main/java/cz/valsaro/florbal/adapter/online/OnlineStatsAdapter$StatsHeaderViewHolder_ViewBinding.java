/*
 * Connects the header text view of a statistics section row to StatsHeaderViewHolder and clears it
 * on unbind. The constructor finds textTransparentHeader beneath the source view and fails if it
 * is absent or of another type. unbind works once: it nulls the stored holder and the field, and
 * throws on a repeat call.
 */
package cz.valsaro.florbal.adapter.online;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

public class OnlineStatsAdapter$StatsHeaderViewHolder_ViewBinding implements Unbinder {
  private OnlineStatsAdapter.StatsHeaderViewHolder holder;

  @UiThread
  public OnlineStatsAdapter$StatsHeaderViewHolder_ViewBinding(
      OnlineStatsAdapter.StatsHeaderViewHolder viewHolder, View source) {
    this.holder = viewHolder;
    viewHolder.mTextTransparentHeader = Utils.findRequiredViewAsType(source, R.id.textTransparentHeader, "field 'mTextTransparentHeader'", FlorbalTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineStatsAdapter.StatsHeaderViewHolder viewHolder = this.holder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    viewHolder.mTextTransparentHeader = null;
  }
}
