/*
 * Binds the empty-section holder's text view from its inflated row and clears it again. The
 * constructor looks the view up by id and stores it in the holder. unbind nulls that field and the
 * stored target, so each binding can be unbound only once.
 */
package cz.valsaro.florbal.adapter.livematches;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class LiveMatchesAdapter$EmptySectionViewHolder_ViewBinding implements Unbinder {
  private LiveMatchesAdapter.EmptySectionViewHolder target;

  @UiThread
  public LiveMatchesAdapter$EmptySectionViewHolder_ViewBinding(
      LiveMatchesAdapter.EmptySectionViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row lacks a TextView with id textEmptySection; the
    // quoted field name is used in that error.
    target.mTextEmptySection = Utils.findRequiredViewAsType(source, R.id.textEmptySection, "field 'mTextEmptySection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMatchesAdapter.EmptySectionViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextEmptySection = null;
  }
}
