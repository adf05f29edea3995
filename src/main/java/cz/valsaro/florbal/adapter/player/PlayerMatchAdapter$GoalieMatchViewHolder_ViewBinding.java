/*
 * Extends the match-row binding for goalie rows. The parent constructor first binds the shared
 * views and the header tap, and then this constructor adds the four goalie statistic text views.
 * unbind clears these four fields before delegating to the parent, which clears the shared fields
 * and the listener.
 */
package cz.valsaro.florbal.adapter.player;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class PlayerMatchAdapter$GoalieMatchViewHolder_ViewBinding extends PlayerMatchAdapter$BaseMatchViewHolder_ViewBinding {
  /**
   * Shadows the parent's target with the narrower holder type so the goalie fields can be reached.
   * Each class nulls its own copy in its own unbind.
   */
  private PlayerMatchAdapter.GoalieMatchViewHolder target;

  @UiThread
  public PlayerMatchAdapter$GoalieMatchViewHolder_ViewBinding(PlayerMatchAdapter.GoalieMatchViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTextGoalieMin = Utils.findRequiredViewAsType(source, R.id.textGoalieMin, "field 'mTextGoalieMin'", TextView.class);
    target.mTextGoalieShoots = Utils.findRequiredViewAsType(source, R.id.textGoalieShoots, "field 'mTextGoalieShoots'", TextView.class);
    target.mTextGoalieGoalsReceived = Utils.findRequiredViewAsType(source, R.id.textGoalieGoalsReceived, "field 'mTextGoalieGoalsReceived'", TextView.class);
    target.mTextGoalieSuccess = Utils.findRequiredViewAsType(source, R.id.textGoalieSuccess, "field 'mTextGoalieSuccess'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerMatchAdapter.GoalieMatchViewHolder target = this.target;
    // This check runs on this class's own target, so a repeated unbind throws here before it
    // reaches the parent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextGoalieMin = null;
    target.mTextGoalieShoots = null;
    target.mTextGoalieGoalsReceived = null;
    target.mTextGoalieSuccess = null;

    super.unbind();
  }
}
