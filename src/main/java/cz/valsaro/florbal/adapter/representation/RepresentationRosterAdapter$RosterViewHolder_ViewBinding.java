/*
 * Connects a roster row holder to its photo, name, birth-year and club views, found by id in the
 * row, and clears those four fields again on unbind.
 */
package cz.valsaro.florbal.adapter.representation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class RepresentationRosterAdapter$RosterViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private RepresentationRosterAdapter.RosterViewHolder viewHolder;

  @UiThread
  public RepresentationRosterAdapter$RosterViewHolder_ViewBinding(RepresentationRosterAdapter.RosterViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;

    // Any missing or mistyped view makes construction throw, so the row layout must define all
    // four ids.
    viewHolder.mImagePlayerProfile = Utils.findRequiredViewAsType(source, R.id.imagePlayerProfile, "field 'mImagePlayerProfile'", ImageView.class);
    viewHolder.mTextPlayerName = Utils.findRequiredViewAsType(source, R.id.textPlayerName, "field 'mTextPlayerName'", TextView.class);
    viewHolder.mTextPlayerYear = Utils.findRequiredViewAsType(source, R.id.textPlayerYear, "field 'mTextPlayerYear'", TextView.class);
    viewHolder.mTextPlayerTeam = Utils.findRequiredViewAsType(source, R.id.textPlayerTeam, "field 'mTextPlayerTeam'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling the field lets the method still clear the holder's views
    // after the binding has let go of it. A second call finds null and throws.
    RepresentationRosterAdapter.RosterViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.mImagePlayerProfile = null;
    viewHolder.mTextPlayerName = null;
    viewHolder.mTextPlayerYear = null;
    viewHolder.mTextPlayerTeam = null;
  }
}
