/*
 * Extends the match-row binding for field-player rows. After the parent binds the shared match
 * views and the header tap, the constructor adds six statistic text views from the player layout:
 * goals, assists, points, plus-minus, penalty and shoots. unbind nulls these six first and then
 * calls the parent's unbind. Teardown therefore runs in this order: child fields, shared fields,
 * header listener.
 */
package cz.valsaro.florbal.adapter.player;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class PlayerMatchAdapter$PlayerMatchViewHolder_ViewBinding extends PlayerMatchAdapter$BaseMatchViewHolder_ViewBinding {
  private PlayerMatchAdapter.PlayerMatchViewHolder target;

  @UiThread
  public PlayerMatchAdapter$PlayerMatchViewHolder_ViewBinding(PlayerMatchAdapter.PlayerMatchViewHolder target,
      View source) {
    super(target, source);

    // Assigned after super returns, since the parent constructor keeps only its own reference
    // typed as the base holder.
    this.target = target;

    target.mTextPlayerGoals = Utils.findRequiredViewAsType(source, R.id.textPlayerGoals, "field 'mTextPlayerGoals'", TextView.class);
    target.mTextPlayerAssists = Utils.findRequiredViewAsType(source, R.id.textPlayerAssists, "field 'mTextPlayerAssists'", TextView.class);
    target.mTextPlayerPoints = Utils.findRequiredViewAsType(source, R.id.textPlayerPoints, "field 'mTextPlayerPoints'", TextView.class);
    target.mTextPlayerPlusMinus = Utils.findRequiredViewAsType(source, R.id.textPlayerPlusMinus, "field 'mTextPlayerPlusMinus'", TextView.class);
    target.mTextPlayerPenalty = Utils.findRequiredViewAsType(source, R.id.textPlayerPenalty, "field 'mTextPlayerPenalty'", TextView.class);
    target.mTextPlayerShoots = Utils.findRequiredViewAsType(source, R.id.textPlayerShoots, "field 'mTextPlayerShoots'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerMatchAdapter.PlayerMatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextPlayerGoals = null;
    target.mTextPlayerAssists = null;
    target.mTextPlayerPoints = null;
    target.mTextPlayerPlusMinus = null;
    target.mTextPlayerPenalty = null;
    target.mTextPlayerShoots = null;

    // Called last so that the shared fields and the header listener are released as well. Leaving
    // it out would keep them bound.
    super.unbind();
  }
}
