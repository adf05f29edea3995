/*
 * Attaches the author text view from an inflated layout to an author view holder's field when
 * constructed, and clears that field on unbind, so the holder stops referencing the view.
 */
package cz.valsaro.florbal.adapter.news;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class ArticleDetailAdapter$AuthorArticleViewHolder_ViewBinding implements Unbinder {
  private ArticleDetailAdapter.AuthorArticleViewHolder target;

  /**
   * Looks up the author text view inside source; if the layout lacks it or it is not a TextView,
   * this throws with a message naming the field.
   */
  @UiThread
  public ArticleDetailAdapter$AuthorArticleViewHolder_ViewBinding(
      ArticleDetailAdapter.AuthorArticleViewHolder target, View source) {
    this.target = target;

    target.mTextAuthors = Utils.findRequiredViewAsType(source, R.id.textArticleAuthor, "field 'mTextAuthors'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailAdapter.AuthorArticleViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextAuthors = null;
  }
}
