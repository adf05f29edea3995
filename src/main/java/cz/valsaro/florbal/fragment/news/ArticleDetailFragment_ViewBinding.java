/*
 * Binds the article detail fragment's own views on top of the bindings it inherits from the base
 * news paging binding. The parent constructor runs first, so the inherited fields are set before
 * the five local ones. unbind reverses the order: it clears the local fields, then hands over to
 * the parent's unbind.
 */
package cz.valsaro.florbal.fragment.news;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.FlorbalTextView;
import cz.valsaro.florbal.view.custom.LoadingView;

public class ArticleDetailFragment_ViewBinding extends BaseNewsPagingFragment_ViewBinding {
  /**
   * Kept apart from the parent's reference; null after unbind, when it guards against a second
   * call.
   */
  private ArticleDetailFragment target;

  @UiThread
  public ArticleDetailFragment_ViewBinding(ArticleDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerArticleDetail = Utils.findRequiredViewAsType(source, R.id.recyclerArticleDetail, "field 'mRecyclerArticleDetail'", RecyclerView.class);
    target.mLoadingArticleDetail = Utils.findRequiredViewAsType(source, R.id.loadingArticleDetail, "field 'mLoadingArticleDetail'", LoadingView.class);
    target.mTextArticleTitle = Utils.findRequiredViewAsType(source, R.id.textArticleTitle, "field 'mTextArticleTitle'", FlorbalTextView.class);
    target.mTextArticleDate = Utils.findRequiredViewAsType(source, R.id.textArticleDate, "field 'mTextArticleDate'", TextView.class);
    target.mTextArticlePerex = Utils.findRequiredViewAsType(source, R.id.textArticlePerex, "field 'mTextArticlePerex'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailFragment target = this.target;
    // A repeated unbind throws here, before the parent's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerArticleDetail = null;
    target.mLoadingArticleDetail = null;
    target.mTextArticleTitle = null;
    target.mTextArticleDate = null;
    target.mTextArticlePerex = null;

    // Called last, so the inherited fields are cleared only after this class's own fields are
    // cleared.
    super.unbind();
  }
}
