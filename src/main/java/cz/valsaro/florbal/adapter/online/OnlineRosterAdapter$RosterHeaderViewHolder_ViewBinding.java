/*
 * Connects the header text view of a roster section row to RosterHeaderViewHolder and clears it on
 * unbind. The constructor finds textTransparentHeader beneath the source view and fails if it is
 * absent or of another type. unbind works once: it nulls the holder and the field, and throws on a
 * repeat call.
 */
package cz.valsaro.florbal.adapter.online;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

public class OnlineRosterAdapter$RosterHeaderViewHolder_ViewBinding implements Unbinder {
  private OnlineRosterAdapter.RosterHeaderViewHolder viewHolder;

  @UiThread
  public OnlineRosterAdapter$RosterHeaderViewHolder_ViewBinding(
      OnlineRosterAdapter.RosterHeaderViewHolder holder, View source) {
    this.viewHolder = holder;
    holder.mTextTransparentHeader = Utils.findRequiredViewAsType(source, R.id.textTransparentHeader, "field 'mTextTransparentHeader'", FlorbalTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineRosterAdapter.RosterHeaderViewHolder holder = this.viewHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    holder.mTextTransparentHeader = null;
  }
}
