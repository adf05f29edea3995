/*
 * Binds the section header holder's single FlorbalTextView from its layout and clears it in
 * unbind. It implements Unbinder directly, matching StatsHeaderViewHolder, which extends
 * BaseRecyclerViewHolder rather than the expandable holder.
 */
package cz.valsaro.florbal.adapter.player;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

public class PlayerStatsAdapter$StatsHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a repeated call is detected.
   */
  private PlayerStatsAdapter.StatsHeaderViewHolder target;

  @UiThread
  public PlayerStatsAdapter$StatsHeaderViewHolder_ViewBinding(
      PlayerStatsAdapter.StatsHeaderViewHolder target, View source) {
    this.target = target;

    target.mTextTransparentHeader = Utils.findRequiredViewAsType(source, R.id.textTransparentHeader, "field 'mTextTransparentHeader'", FlorbalTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStatsAdapter.StatsHeaderViewHolder target = this.target;
    // A repeated unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTransparentHeader = null;
  }
}
