/*
 * Binds the seven views of a playoff series row by id: both team names and logos, the two score
 * texts and the delimiter. unbind nulls all seven fields and is allowed only once.
 */
package cz.valsaro.florbal.adapter.results;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class SeriesAdapter$SeriesViewHolder_ViewBinding implements Unbinder {
  private SeriesAdapter.SeriesViewHolder target;

  @UiThread
  public SeriesAdapter$SeriesViewHolder_ViewBinding(SeriesAdapter.SeriesViewHolder target,
      View source) {
    this.target = target;

    // The team and logo ids are the same ones used by the results row, so this layout has to
    // declare each of them, otherwise the lookup fails.
    target.mTextHome = Utils.findRequiredViewAsType(source, R.id.textHome, "field 'mTextHome'", TextView.class);
    target.mImageHome = Utils.findRequiredViewAsType(source, R.id.imageHome, "field 'mImageHome'", ImageView.class);
    target.mTextResultScoreHome = Utils.findRequiredViewAsType(source, R.id.textResultScoreHome, "field 'mTextResultScoreHome'", TextView.class);
    target.mTextResultScoreAway = Utils.findRequiredViewAsType(source, R.id.textResultScoreAway, "field 'mTextResultScoreAway'", TextView.class);
    target.mTextDelimiter = Utils.findRequiredViewAsType(source, R.id.textResultScoreDelimiter, "field 'mTextDelimiter'", TextView.class);
    target.mImageAway = Utils.findRequiredViewAsType(source, R.id.imageAway, "field 'mImageAway'", ImageView.class);
    target.mTextAway = Utils.findRequiredViewAsType(source, R.id.textAway, "field 'mTextAway'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesAdapter.SeriesViewHolder target = this.target;
    // A second unbind throws here instead of silently clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextHome = null;
    target.mImageHome = null;
    target.mTextResultScoreHome = null;
    target.mTextResultScoreAway = null;
    target.mTextDelimiter = null;
    target.mImageAway = null;
    target.mTextAway = null;
  }
}
