/*
 * Binds the five views of a goal row in the online statistics list to StatsGoalViewHolder fields:
 * time, actual state, team logo, scorer and assist. unbind releases them again. Each lookup is
 * required and type-checked against the source view, so a layout missing one of these ids fails
 * when the holder is created. unbind may run once; it drops the holder reference and nulls every
 * field, and a repeat call throws IllegalStateException.
 */
package cz.valsaro.florbal.adapter.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class OnlineStatsAdapter$StatsGoalViewHolder_ViewBinding implements Unbinder {
  private OnlineStatsAdapter.StatsGoalViewHolder viewHolder;

  @UiThread
  public OnlineStatsAdapter$StatsGoalViewHolder_ViewBinding(
      OnlineStatsAdapter.StatsGoalViewHolder holder, View source) {
    this.viewHolder = holder;
    holder.mTextStatsTime = Utils.findRequiredViewAsType(source, R.id.textStatsTime, "field 'mTextStatsTime'", TextView.class);
    holder.mTextStatsActualState = Utils.findRequiredViewAsType(source, R.id.textStatsActualState, "field 'mTextStatsActualState'", TextView.class);
    holder.mImageStatsTeamLogo = Utils.findRequiredViewAsType(source, R.id.imageStatsTeamLogo, "field 'mImageStatsTeamLogo'", ImageView.class);
    holder.mTextStatsGoal = Utils.findRequiredViewAsType(source, R.id.textStatsGoal, "field 'mTextStatsGoal'", TextView.class);
    holder.mTextStatsAssist = Utils.findRequiredViewAsType(source, R.id.textStatsAssist, "field 'mTextStatsAssist'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineStatsAdapter.StatsGoalViewHolder holder = this.viewHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    holder.mTextStatsTime = null;
    holder.mTextStatsActualState = null;
    holder.mImageStatsTeamLogo = null;
    holder.mTextStatsGoal = null;
    holder.mTextStatsAssist = null;
  }
}
