/*
 * Attaches the header row's transparent-header text view to a SectionHeaderViewHolder and detaches
 * it later. The constructor resolves the view by id into the holder's field, and unbind sets that
 * field and the saved target to null.
 */
package cz.valsaro.florbal.adapter.livematches;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class LiveMatchesAdapter$SectionHeaderViewHolder_ViewBinding implements Unbinder {
  private LiveMatchesAdapter.SectionHeaderViewHolder target;

  @UiThread
  public LiveMatchesAdapter$SectionHeaderViewHolder_ViewBinding(
      LiveMatchesAdapter.SectionHeaderViewHolder target, View source) {
    this.target = target;

    // The row must contain a TextView with id textTransparentHeader, or the lookup fails naming
    // mTextTransparentHeader.
    target.mTextTransparentHeader = Utils.findRequiredViewAsType(source, R.id.textTransparentHeader, "field 'mTextTransparentHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMatchesAdapter.SectionHeaderViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTransparentHeader = null;
  }
}
