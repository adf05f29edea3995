/*
 * Attaches the view holder's radio button, looked up by id in its item view. unbind later clears
 * it again, and the binding object holds the holder only until unbind.
 */
package cz.valsaro.florbal.adapter.stats;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class StatsSelectAdapter$StatsObjectViewHolder_ViewBinding implements Unbinder {
  private StatsSelectAdapter.StatsObjectViewHolder target;

  @UiThread
  public StatsSelectAdapter$StatsObjectViewHolder_ViewBinding(StatsSelectAdapter.StatsObjectViewHolder target,
      View source) {
    this.target = target;

    target.mRadioStatsSelect = Utils.findRequiredViewAsType(source, R.id.radioStatsSelect, "field 'mRadioStatsSelect'", AppCompatRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatsSelectAdapter.StatsObjectViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioStatsSelect = null;
  }
}
