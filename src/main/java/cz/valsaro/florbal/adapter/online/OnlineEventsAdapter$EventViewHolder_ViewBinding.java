/*
 * Wires the three views of an online event row into an EventViewHolder's fields and clears them
 * again. The constructor looks each view up by id beneath the source view and casts it to the
 * declared type, failing if one is missing. unbind may then be called once, and it drops the
 * holder along with every field the constructor set.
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
import cz.valsaro.florbal.view.custom.FlorbalTextView;

public class OnlineEventsAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private OnlineEventsAdapter.EventViewHolder viewHolder;

  @UiThread
  public OnlineEventsAdapter$EventViewHolder_ViewBinding(OnlineEventsAdapter.EventViewHolder holder,
      View source) {
    this.viewHolder = holder;
    holder.mTextEventTime = Utils.findRequiredViewAsType(source, R.id.textEventTime, "field 'mTextEventTime'", FlorbalTextView.class);
    holder.mImageOnlineEvent = Utils.findRequiredViewAsType(source, R.id.imageOnlineEvent, "field 'mImageOnlineEvent'", ImageView.class);
    holder.mTextEventDesc = Utils.findRequiredViewAsType(source, R.id.textEventDesc, "field 'mTextEventDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineEventsAdapter.EventViewHolder holder = this.viewHolder;
    // A second unbind finds the holder already null and throws rather than clearing twice.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    holder.mTextEventTime = null;
    holder.mImageOnlineEvent = null;
    holder.mTextEventDesc = null;
  }
}
