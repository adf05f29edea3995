/*
 * Connects a menu row's view holder to its caption and icon views, found by id in the row view,
 * and drops both links again on unbind.
 */
package cz.valsaro.florbal.adapter.representation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

public class RepresentationMenuAdapter$RepresentationMenuViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound view holder until unbind. It is null afterwards, which is how a second unbind
   * call is detected.
   */
  private RepresentationMenuAdapter.RepresentationMenuViewHolder viewHolder;

  @UiThread
  public RepresentationMenuAdapter$RepresentationMenuViewHolder_ViewBinding(RepresentationMenuAdapter.RepresentationMenuViewHolder viewHolder,
                                                                            View source) {
    this.viewHolder = viewHolder;

    // Each lookup throws at construction if the row lacks a view with this id or the view has a
    // different type, so the field is never left null.
    viewHolder.textRepreMenu = Utils.findRequiredViewAsType(source, R.id.textIconMenu, "field 'textRepreMenu'", FlorbalTextView.class);
    viewHolder.imageRepreMenu = Utils.findRequiredViewAsType(source, R.id.imageIconMenu, "field 'imageRepreMenu'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepresentationMenuAdapter.RepresentationMenuViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.textRepreMenu = null;
    viewHolder.imageRepreMenu = null;
  }
}
