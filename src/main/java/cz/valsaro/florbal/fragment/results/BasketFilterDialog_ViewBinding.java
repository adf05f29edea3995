/*
 * Wires a BasketFilterDialog to its layout: the constructor looks up the required recycler view
 * and OK button in the source view, stores the recycler into the dialog's field and routes
 * debounced OK clicks to onFilterOkClick. unbind undoes this by clearing the target, the recycler
 * field and the button's listener.
 */
package cz.valsaro.florbal.fragment.results;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class BasketFilterDialog_ViewBinding implements Unbinder {
  private BasketFilterDialog target;

  private View viewButtonFilterOk;

  @UiThread
  public BasketFilterDialog_ViewBinding(final BasketFilterDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerFilterDialog = Utils.findRequiredViewAsType(source, R.id.recyclerFilterDialog, "field 'mRecyclerFilterDialog'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonFilterOk, "method 'onFilterOkClick'");
    viewButtonFilterOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFilterOkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketFilterDialog target = this.target;
    // A second unbind finds the target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerFilterDialog = null;

    viewButtonFilterOk.setOnClickListener(null);
    viewButtonFilterOk = null;
  }
}
