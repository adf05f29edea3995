/*
 * Attaches the HTML text view from an inflated layout to a text view holder's field when
 * constructed, and clears that field on unbind, so the holder stops referencing the view.
 */
package cz.valsaro.florbal.adapter.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ArticleDetailAdapter$TextArticleViewHolder_ViewBinding implements Unbinder {
  private ArticleDetailAdapter.TextArticleViewHolder target;

  @UiThread
  public ArticleDetailAdapter$TextArticleViewHolder_ViewBinding(
      ArticleDetailAdapter.TextArticleViewHolder target, View source) {
    this.target = target;

    // Required lookup: the layout must contain this id as an HtmlTextView, or construction throws
    // with a message naming the field.
    target.mTextArticleText = Utils.findRequiredViewAsType(source, R.id.textArticleText, "field 'mTextArticleText'", HtmlTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailAdapter.TextArticleViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextArticleText = null;
  }
}
