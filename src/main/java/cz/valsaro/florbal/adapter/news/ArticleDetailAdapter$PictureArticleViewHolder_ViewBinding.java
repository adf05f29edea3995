/*
 * Attaches the article image view from an inflated layout to a picture view holder's field when
 * constructed, and clears that field on unbind, so the holder stops referencing the view.
 */
package cz.valsaro.florbal.adapter.news;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class ArticleDetailAdapter$PictureArticleViewHolder_ViewBinding implements Unbinder {
  private ArticleDetailAdapter.PictureArticleViewHolder target;

  @UiThread
  public ArticleDetailAdapter$PictureArticleViewHolder_ViewBinding(
      ArticleDetailAdapter.PictureArticleViewHolder target, View source) {
    this.target = target;

    // Required lookup: a layout without this id, or with a view that is not an ImageView, fails
    // here with an exception naming the field.
    target.mImageArticleImage = Utils.findRequiredViewAsType(source, R.id.imageArticleImage, "field 'mImageArticleImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailAdapter.PictureArticleViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageArticleImage = null;
  }
}
