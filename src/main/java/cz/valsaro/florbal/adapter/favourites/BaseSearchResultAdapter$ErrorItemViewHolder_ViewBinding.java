/*
 * Binds a search error row: stores the error text view in the holder and routes clicks on the
 * try-again button to the holder's onClick through a debouncing listener. unbind may run only
 * once; it clears the field and removes the listener so the row view keeps no reference to the
 * holder.
 */
package cz.valsaro.florbal.adapter.favourites;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class BaseSearchResultAdapter$ErrorItemViewHolder_ViewBinding implements Unbinder {
  private BaseSearchResultAdapter.ErrorItemViewHolder target;

  private View clickableView;

  @UiThread
  public BaseSearchResultAdapter$ErrorItemViewHolder_ViewBinding(
      BaseSearchResultAdapter.ErrorItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextSearchError = Utils.findRequiredViewAsType(source, R.id.textSearchError, "field 'mTextSearchError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonSearchTryAgain, "method 'onClick'");
    // Held only so unbind can remove the listener; the button itself is not stored in the holder.
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSearchResultAdapter.ErrorItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextSearchError = null;

    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
