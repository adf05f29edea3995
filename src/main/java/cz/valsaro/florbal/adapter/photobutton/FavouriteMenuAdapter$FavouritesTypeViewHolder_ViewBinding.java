/*
 * Attaches a favourite-menu row's views to its view holder and later releases them. The
 * constructor finds the text view and the image view by id in the row and stores them on the
 * holder. unbind clears those fields, and because it also clears target, it can run only once per
 * instance.
 */
package cz.valsaro.florbal.adapter.photobutton;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

public class FavouriteMenuAdapter$FavouritesTypeViewHolder_ViewBinding implements Unbinder {
  private FavouriteMenuAdapter.FavouritesTypeViewHolder target;

  /**
   * Both lookups use the required-view helpers, so a layout that lacks either id, or holds a view
   * of another type there, fails here at bind time rather than when the view is first used.
   */
  @UiThread
  public FavouriteMenuAdapter$FavouritesTypeViewHolder_ViewBinding(
      FavouriteMenuAdapter.FavouritesTypeViewHolder target, View source) {
    this.target = target;

    target.textRepreMenu = Utils.findRequiredViewAsType(source, R.id.textIconMenu, "field 'textRepreMenu'", FlorbalTextView.class);
    target.imageRepreMenu = Utils.findRequiredViewAsType(source, R.id.imageIconMenu, "field 'imageRepreMenu'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteMenuAdapter.FavouritesTypeViewHolder target = this.target;
    // A second call finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textRepreMenu = null;
    target.imageRepreMenu = null;
  }
}
