/*
 * Extends the expandable-stats binding for the skater holder. super fills the shared header views
 * and click handler, then four player TextViews are looked up and assigned. unbind clears these
 * four first and then delegates to the base, so a single call releases everything.
 */
package cz.valsaro.florbal.adapter.player;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class PlayerStatsAdapter$PlayerStatsViewHolder_ViewBinding
    extends PlayerStatsAdapter$ExpadableStatsViewHolder_ViewBinding {
  /**
   * Kept apart from the base class's private target with the narrower player holder type; each
   * level clears its own copy.
   */
  private PlayerStatsAdapter.PlayerStatsViewHolder target;

  @UiThread
  public PlayerStatsAdapter$PlayerStatsViewHolder_ViewBinding(
      PlayerStatsAdapter.PlayerStatsViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mTextPlayerGoals = Utils.findRequiredViewAsType(source, R.id.textPlayerGoals, "field 'mTextPlayerGoals'", TextView.class);
    target.mTextPlayerAssists = Utils.findRequiredViewAsType(source, R.id.textPlayerAssists, "field 'mTextPlayerAssists'", TextView.class);
    target.mTextPlayerPoints = Utils.findRequiredViewAsType(source, R.id.textPlayerPoints, "field 'mTextPlayerPoints'", TextView.class);
    target.mTextPlayerPenalty = Utils.findRequiredViewAsType(source, R.id.textPlayerPenalty, "field 'mTextPlayerPenalty'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerStatsAdapter.PlayerStatsViewHolder target = this.target;
    // A second unbind throws here, before the base unbind runs again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextPlayerGoals = null;
    target.mTextPlayerAssists = null;
    target.mTextPlayerPoints = null;
    target.mTextPlayerPenalty = null;

    // Called only after this class's fields are cleared; the base then clears the header views and
    // the click listener.
    super.unbind();
  }
}
