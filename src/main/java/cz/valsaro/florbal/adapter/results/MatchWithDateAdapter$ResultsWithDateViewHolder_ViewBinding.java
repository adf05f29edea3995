/*
 * Extends the base results binding with the date view of a playoff match row. The parent binds the
 * shared result fields first, then this binding adds the date field. Unbind clears its own field
 * before handing over to the parent.
 */
package cz.valsaro.florbal.adapter.results;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class MatchWithDateAdapter$ResultsWithDateViewHolder_ViewBinding extends ResultsViewHolder_ViewBinding {
  /**
   * Kept apart from the parent's reference and typed to the dated holder, so its extra field can
   * be cleared.
   */
  private MatchWithDateAdapter.ResultsWithDateViewHolder viewHolder;

  @UiThread
  public MatchWithDateAdapter$ResultsWithDateViewHolder_ViewBinding(MatchWithDateAdapter.ResultsWithDateViewHolder viewHolder,
                                                                    View source) {
    super(viewHolder, source);
    this.viewHolder = viewHolder;

    viewHolder.mTextMatchSeriesDate = Utils.findRequiredViewAsType(source, R.id.textMatchSeriesDate, "field 'mTextMatchSeriesDate'",
            TextView.class);
  }

  @Override
  public void unbind() {
    MatchWithDateAdapter.ResultsWithDateViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.mTextMatchSeriesDate = null;

    // Called last, so the shared result fields are released after the date field.
    super.unbind();
  }
}
