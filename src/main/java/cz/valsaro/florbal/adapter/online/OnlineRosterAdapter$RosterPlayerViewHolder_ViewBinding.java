/*
 * Fills the five view fields of RosterPlayerViewHolder from a roster player row and empties them
 * again. The constructor looks up the photo, name, year of birth, position and number views by id
 * beneath the source view. Each view is required and cast to its declared type, so a layout
 * lacking one fails at construction. unbind works once: it forgets the holder and nulls those five
 * fields, so the holder no longer references the row's views, and any later call throws.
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

public class OnlineRosterAdapter$RosterPlayerViewHolder_ViewBinding implements Unbinder {
  private OnlineRosterAdapter.RosterPlayerViewHolder viewHolder;

  @UiThread
  public OnlineRosterAdapter$RosterPlayerViewHolder_ViewBinding(
      OnlineRosterAdapter.RosterPlayerViewHolder holder, View source) {
    this.viewHolder = holder;
    holder.mImageRosterProfile = Utils.findRequiredViewAsType(source, R.id.imageRosterProfile, "field 'mImageRosterProfile'", ImageView.class);
    holder.mTextRosterName = Utils.findRequiredViewAsType(source, R.id.textRosterName, "field 'mTextRosterName'", TextView.class);
    holder.mTextRosterYearOfBirth = Utils.findRequiredViewAsType(source, R.id.textRosterYearOfBirth, "field 'mTextRosterYearOfBirth'", TextView.class);
    holder.mTextRosterPosition = Utils.findRequiredViewAsType(source, R.id.textRosterPosition, "field 'mTextRosterPosition'", TextView.class);
    holder.mTextRosterNumber = Utils.findRequiredViewAsType(source, R.id.textRosterNumber, "field 'mTextRosterNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineRosterAdapter.RosterPlayerViewHolder holder = this.viewHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    holder.mImageRosterProfile = null;
    holder.mTextRosterName = null;
    holder.mTextRosterYearOfBirth = null;
    holder.mTextRosterPosition = null;
    holder.mTextRosterNumber = null;
  }
}
