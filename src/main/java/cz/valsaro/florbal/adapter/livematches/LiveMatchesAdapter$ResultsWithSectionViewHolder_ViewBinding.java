/*
 * Extends the results-row binding with the current-part text view. The constructor lets the
 * superclass bind its own fields first, then looks up textResultCurrentPart. unbind clears this
 * class's field before handing off to super.unbind, mirroring the constructor's order.
 */
package cz.valsaro.florbal.adapter.livematches;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.results.ResultsViewHolder_ViewBinding;

public class LiveMatchesAdapter$ResultsWithSectionViewHolder_ViewBinding extends ResultsViewHolder_ViewBinding {
  /**
   * Kept apart from the superclass's own target so this level clears only the field it added.
   */
  private LiveMatchesAdapter.ResultsWithSectionViewHolder target;

  @UiThread
  public LiveMatchesAdapter$ResultsWithSectionViewHolder_ViewBinding(
      LiveMatchesAdapter.ResultsWithSectionViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mTextCurrentPart = Utils.findRequiredViewAsType(source, R.id.textResultCurrentPart, "field 'mTextCurrentPart'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveMatchesAdapter.ResultsWithSectionViewHolder target = this.target;
    // Throws on a repeat call, so super.unbind is never reached twice through this path.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCurrentPart = null;

    super.unbind();
  }
}
