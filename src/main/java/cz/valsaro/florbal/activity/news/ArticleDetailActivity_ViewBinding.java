/*
 * Binds ArticleDetailActivity's header image, collapsing toolbar and loading view by id, on top of
 * the base binding, and nulls those fields on unbind.
 */
package cz.valsaro.florbal.activity.news;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity_ViewBinding;
import cz.valsaro.florbal.view.custom.LoadingView;

public class ArticleDetailActivity_ViewBinding extends BaseActivity_ViewBinding
{
  private ArticleDetailActivity target;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target)
  {
    // Looks up views in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind()
  {
    ArticleDetailActivity target = this.target;
    if (target == null)
    {
      // Unbinding twice throws rather than doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.mImageArticleTitle = null;
    target.mCollapsingToolbar = null;
    target.mLoadingArticleHeader = null;

    super.unbind();
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source)
  {
    super(target, source);

    this.target = target;

    // Each view is required; a missing id or a wrong type throws, with the field name in the
    // message.
    target.mImageArticleTitle = Utils.findRequiredViewAsType(source, R.id.imageArticleTitle, "field 'mImageArticleTitle'", ImageView.class);
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mLoadingArticleHeader = Utils.findRequiredViewAsType(source, R.id.loadingArticleHeader, "field 'mLoadingArticleHeader'", LoadingView.class);
  }
}
