/*
 * Connects DeleteFavouriteDialog's description field and its Yes and No buttons to views found
 * under the given root view, and undoes this in unbind. The constructor fails if any of the three
 * views is missing or has the wrong type. Each click goes through a debouncing listener to
 * onYesClick or onNoClick. unbind may run once only; a second call throws.
 */
package cz.valsaro.florbal.fragment.favourites;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class DeleteFavouriteDialog_ViewBinding implements Unbinder {
  private DeleteFavouriteDialog target;

  /**
   * The button views are kept here because the dialog has no fields for them, and unbind needs
   * them to remove their click listeners.
   */
  private View viewButtonDeleteYes;

  private View viewButtonDeleteNo;

  @UiThread
  public DeleteFavouriteDialog_ViewBinding(final DeleteFavouriteDialog target, View source) {
    this.target = target;

    View view;
    target.mTextDialogDesc = Utils.findRequiredViewAsType(source, R.id.textDialogDesc, "field 'mTextDialogDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonDeleteYes, "method 'onYesClick'");
    viewButtonDeleteYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onYesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonDeleteNo, "method 'onNoClick'");
    viewButtonDeleteNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteFavouriteDialog target = this.target;
    // A null target means unbind has already run, so calling it twice fails loudly instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDialogDesc = null;

    viewButtonDeleteYes.setOnClickListener(null);
    viewButtonDeleteYes = null;
    viewButtonDeleteNo.setOnClickListener(null);
    viewButtonDeleteNo = null;
  }
}
