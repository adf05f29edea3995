/*
 * Extends the expandable-stats binding for the goalie holder. super fills the shared header views
 * and click handler, then four goalie TextViews are looked up and assigned. unbind clears these
 * four and then delegates to the base unbind for the rest, so one call releases both layers.
 */
package cz.valsaro.florbal.adapter.player;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class PlayerStatsAdapter$GoalieStatsViewHolder_ViewBinding
    extends PlayerStatsAdapter$ExpadableStatsViewHolder_ViewBinding {
  /**
   * Separate from the base class's private target and typed to the goalie holder; unbind clears
   * each of the two at its own level.
   */
  private PlayerStatsAdapter.GoalieStatsViewHolder target;

  @UiThread
  public PlayerStatsAdapter$GoalieStatsViewHolder_ViewBinding(
      PlayerStatsAdapter.GoalieStatsViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mTextGoalieWins = Utils.findRequiredViewAsType(source, R.id.textGoalieWins, "field 'mTextGoalieWins'", TextView.class);
    target.mTextGoalieReceived = Utils.findRequiredViewAsType(source, R.id.textGoalieReceived, "field 'mTextGoalieReceived'", TextView.class);
    target.mTextGoalieReceivedAvg = Utils.findRequiredViewAsType(source, R.id.textGoalieReceivedAvg, "field 'mTextGoalieReceivedAvg'", TextView.class);
    target.mTextGoalieClearScore = Utils.findRequiredViewAsType(source, R.id.textGoalieClearScore, "field 'mTextGoalieClearScore'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerStatsAdapter.GoalieStatsViewHolder target = this.target;
    // A repeated call fails here, before any field is touched and before the base unbind is
    // reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextGoalieWins = null;
    target.mTextGoalieReceived = null;
    target.mTextGoalieReceivedAvg = null;
    target.mTextGoalieClearScore = null;

    // Runs last, after the goalie fields are cleared; the base then nulls the shared fields and
    // detaches the header listener.
    super.unbind();
  }
}
