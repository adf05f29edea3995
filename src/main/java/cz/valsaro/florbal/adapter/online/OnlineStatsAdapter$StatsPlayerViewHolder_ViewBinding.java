/*
 * Fills the five text fields of StatsPlayerViewHolder from a player statistics row and empties
 * them again. The constructor looks up the order, name, team, points and points-detail views by id
 * beneath the source view. Each view is required and cast to TextView, so a layout missing one
 * fails when the holder is built. unbind may be called only once: it forgets the holder and nulls
 * all five fields, and a later call throws IllegalStateException.
 */
package cz.valsaro.florbal.adapter.online;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class OnlineStatsAdapter$StatsPlayerViewHolder_ViewBinding implements Unbinder {
  private OnlineStatsAdapter.StatsPlayerViewHolder holder;

  @UiThread
  public OnlineStatsAdapter$StatsPlayerViewHolder_ViewBinding(
      OnlineStatsAdapter.StatsPlayerViewHolder viewHolder, View source) {
    this.holder = viewHolder;
    viewHolder.mTextStatsOrder = Utils.findRequiredViewAsType(source, R.id.textStatsOrder, "field 'mTextStatsOrder'", TextView.class);
    viewHolder.mTextStatsName = Utils.findRequiredViewAsType(source, R.id.textStatsName, "field 'mTextStatsName'", TextView.class);
    viewHolder.mTextStatsTeam = Utils.findRequiredViewAsType(source, R.id.textStatsTeam, "field 'mTextStatsTeam'", TextView.class);
    viewHolder.mTextStatsPoints = Utils.findRequiredViewAsType(source, R.id.textStatsPoints, "field 'mTextStatsPoints'", TextView.class);
    viewHolder.mTextStatsPointsDetail = Utils.findRequiredViewAsType(source, R.id.textStatsPointsDetail, "field 'mTextStatsPointsDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineStatsAdapter.StatsPlayerViewHolder viewHolder = this.holder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    viewHolder.mTextStatsOrder = null;
    viewHolder.mTextStatsName = null;
    viewHolder.mTextStatsTeam = null;
    viewHolder.mTextStatsPoints = null;
    viewHolder.mTextStatsPointsDetail = null;
  }
}
