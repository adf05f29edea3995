/*
 * Connects the Hlasenka header holder's title and subtitle views: the constructor finds each by id
 * in the row view and stores it in the holder, and unbind clears both fields once, throwing if
 * called again.
 */
package cz.valsaro.florbal.adapter.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

public class HlasenkaMatchesAdapter$HlasenkaHeaderViewHolder_ViewBinding implements Unbinder {
  private HlasenkaMatchesAdapter.HlasenkaHeaderViewHolder target;

  @UiThread
  public HlasenkaMatchesAdapter$HlasenkaHeaderViewHolder_ViewBinding(
      HlasenkaMatchesAdapter.HlasenkaHeaderViewHolder target, View source) {
    this.target = target;

    // The title lookup demands a FlorbalTextView, so a view of any other type under this id makes
    // the lookup throw with the field name in its message.
    target.mTextHlasenkaHeaderTitle = Utils.findRequiredViewAsType(source, R.id.textHlasenkaHeaderTitle, "field 'mTextHlasenkaHeaderTitle'", FlorbalTextView.class);
    target.mTextHlasenkaHeaderSubtitle = Utils.findRequiredViewAsType(source, R.id.textHlasenkaHeaderSubtitle, "field 'mTextHlasenkaHeaderSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HlasenkaMatchesAdapter.HlasenkaHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextHlasenkaHeaderTitle = null;
    target.mTextHlasenkaHeaderSubtitle = null;
  }
}
