/*
 * Binds a series header holder's title view by id and clears that field again in unbind. unbind
 * can run only once; a second call throws because the target is gone.
 */
package cz.valsaro.florbal.adapter.results;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

public class SeriesAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SeriesAdapter.HeaderViewHolder target;

  @UiThread
  public SeriesAdapter$HeaderViewHolder_ViewBinding(SeriesAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The title must be a FlorbalTextView; a missing id or a different view type raises an error
    // that names the field.
    target.mTextTransparentHeader = Utils.findRequiredViewAsType(source, R.id.textTransparentHeader, "field 'mTextTransparentHeader'", FlorbalTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTransparentHeader = null;
  }
}
