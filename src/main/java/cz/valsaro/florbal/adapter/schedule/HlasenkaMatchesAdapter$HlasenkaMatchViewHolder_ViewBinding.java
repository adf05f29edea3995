/*
 * Connects the Hlasenka match row holder to its four TextViews for code, time, home team and away
 * team. The constructor finds each by id in the row view and stores it. unbind releases the holder
 * and nulls all four fields.
 */
package cz.valsaro.florbal.adapter.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class HlasenkaMatchesAdapter$HlasenkaMatchViewHolder_ViewBinding implements Unbinder {
  private HlasenkaMatchesAdapter.HlasenkaMatchViewHolder target;

  @UiThread
  public HlasenkaMatchesAdapter$HlasenkaMatchViewHolder_ViewBinding(
      HlasenkaMatchesAdapter.HlasenkaMatchViewHolder target, View source) {
    this.target = target;

    // A missing id throws with the field name in its message, so the match row layout must define
    // all four ids.
    target.mTextHlasenkaMatchCode = Utils.findRequiredViewAsType(source, R.id.textHlasenkaMatchCode, "field 'mTextHlasenkaMatchCode'", TextView.class);
    target.mTextHlasenkaMatchTime = Utils.findRequiredViewAsType(source, R.id.textHlasenkaMatchTime, "field 'mTextHlasenkaMatchTime'", TextView.class);
    target.mTextScheduleHome = Utils.findRequiredViewAsType(source, R.id.textScheduleHome, "field 'mTextScheduleHome'", TextView.class);
    target.mTextScheduleAway = Utils.findRequiredViewAsType(source, R.id.textScheduleAway, "field 'mTextScheduleAway'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HlasenkaMatchesAdapter.HlasenkaMatchViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextHlasenkaMatchCode = null;
    target.mTextHlasenkaMatchTime = null;
    target.mTextScheduleHome = null;
    target.mTextScheduleAway = null;
  }
}
