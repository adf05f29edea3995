/*
 * Attaches the thumbnail image, play icon and progress bar from an inflated video layout to a
 * video view holder's fields when constructed, and nulls all three on unbind. The holder's bind
 * and load callbacks write to these fields, so a layout missing any of them fails here.
 */
package cz.valsaro.florbal.adapter.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class ArticleDetailAdapter$VideoArticleViewHolder_ViewBinding implements Unbinder {
  private ArticleDetailAdapter.VideoArticleViewHolder target;

  @UiThread
  public ArticleDetailAdapter$VideoArticleViewHolder_ViewBinding(
      ArticleDetailAdapter.VideoArticleViewHolder target, View source) {
    this.target = target;

    // Each of the three lookups is required: a missing id or wrong view type throws with the field
    // name in the message.
    target.mImageArticleVideo = Utils.findRequiredViewAsType(source, R.id.imageArticleVideo, "field 'mImageArticleVideo'", ImageView.class);
    target.mImagePlayVideo = Utils.findRequiredViewAsType(source, R.id.imagePlayVideo, "field 'mImagePlayVideo'", ImageView.class);
    target.mProgressVideo = Utils.findRequiredViewAsType(source, R.id.progressVideo, "field 'mProgressVideo'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailAdapter.VideoArticleViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageArticleVideo = null;
    target.mImagePlayVideo = null;
    target.mProgressVideo = null;
  }
}
