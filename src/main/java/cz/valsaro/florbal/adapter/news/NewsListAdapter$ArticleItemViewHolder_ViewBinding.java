/*
 * Attaches an article holder's views from an inflated layout when constructed and nulls them all
 * on unbind. The image and title must be present in the layout, while date and perex may be absent
 * and then stay null, so the same holder fits layouts with or without them.
 */
package cz.valsaro.florbal.adapter.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

public class NewsListAdapter$ArticleItemViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.ArticleItemViewHolder target;

  @UiThread
  public NewsListAdapter$ArticleItemViewHolder_ViewBinding(
      NewsListAdapter.ArticleItemViewHolder target, View source) {
    this.target = target;

    target.mImageArticleHeadline = Utils.findRequiredViewAsType(source, R.id.imageArticleHeadline, "field 'mImageArticleHeadline'", ImageView.class);
    // Optional lookup: if the layout has no date view the field is set to null instead of
    // throwing, which is why the holder checks it before use.
    target.mTextArticleDate = Utils.findOptionalViewAsType(source, R.id.textArticleDate, "field 'mTextArticleDate'", TextView.class);
    target.mTextArticleTitle = Utils.findRequiredViewAsType(source, R.id.textArticleTitle, "field 'mTextArticleTitle'", FlorbalTextView.class);
    // Optional like the date view; a layout without a perex leaves this null.
    target.mTextArticlePerex = Utils.findOptionalViewAsType(source, R.id.textArticlePerex, "field 'mTextArticlePerex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.ArticleItemViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageArticleHeadline = null;
    target.mTextArticleDate = null;
    target.mTextArticleTitle = null;
    target.mTextArticlePerex = null;
  }
}
