/*
 * Binds the gallery fragment's single image view by id, and unbind clears it again; unbind may run
 * only once.
 */
package cz.valsaro.florbal.fragment.news;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class ArticleGalleryItemFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to mark the binding as cleared.
   */
  private ArticleGalleryItemFragment target;

  @UiThread
  public ArticleGalleryItemFragment_ViewBinding(ArticleGalleryItemFragment target, View source) {
    this.target = target;

    target.mImageGallery = Utils.findRequiredViewAsType(source, R.id.imageGallery, "field 'mImageGallery'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleGalleryItemFragment target = this.target;
    // A second unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageGallery = null;
  }
}
