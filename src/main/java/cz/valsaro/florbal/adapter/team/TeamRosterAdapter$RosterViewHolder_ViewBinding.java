/*
 * Looks up the five roster row views by id and assigns them to the holder's fields, and fails if
 * any of them is missing. unbind nulls every field and drops the holder reference.
 */
package cz.valsaro.florbal.adapter.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class TeamRosterAdapter$RosterViewHolder_ViewBinding implements Unbinder {
  private TeamRosterAdapter.RosterViewHolder target;

  @UiThread
  public TeamRosterAdapter$RosterViewHolder_ViewBinding(TeamRosterAdapter.RosterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup also checks the found view's class against the field type, so an id that points
    // at a different widget class fails here.
    target.mImagePlayerProfile = Utils.findRequiredViewAsType(source, R.id.imagePlayerProfile, "field 'mImagePlayerProfile'", ImageView.class);
    target.mTextPlayerName = Utils.findRequiredViewAsType(source, R.id.textPlayerName, "field 'mTextPlayerName'", TextView.class);
    target.mTextPlayerAge = Utils.findRequiredViewAsType(source, R.id.textPlayerAge, "field 'mTextPlayerAge'", TextView.class);
    target.mTextPlayerDate = Utils.findRequiredViewAsType(source, R.id.textPlayerDate, "field 'mTextPlayerDate'", TextView.class);
    target.mTextPlayerType = Utils.findRequiredViewAsType(source, R.id.textPlayerType, "field 'mTextPlayerType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRosterAdapter.RosterViewHolder target = this.target;
    // The first unbind clears the target, so a repeated call throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagePlayerProfile = null;
    target.mTextPlayerName = null;
    target.mTextPlayerAge = null;
    target.mTextPlayerDate = null;
    target.mTextPlayerType = null;
  }
}
