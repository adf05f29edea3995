/*
 * Shows one news article. A detail fragment holds the body, while the activity manages the
 * collapsing header image, title, loading state and header colours. The presenter is built either
 * from a full ArticlePreview with its list position and filter, or from just an article id. The
 * keys that createStartIntent writes are written again in onSaveInstanceState. onCreate calls
 * loadArticle, and the presenter reports back through the notify methods; header colours come from
 * a palette of the loaded image.
 */
package cz.valsaro.florbal.activity.news;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import butterknife.BindView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity;
import cz.valsaro.florbal.activity.BaseMvpActivity;
import cz.valsaro.florbal.fragment.news.ArticleDetailFragment;
import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.news.ArticleDetailActivityPresenter;
import cz.valsaro.florbal.presenter.news.ArticleDetailActivityPresenterFactory;
import cz.valsaro.florbal.presenter.news.ArticleDetailActivityView;
import cz.valsaro.florbal.util.FlorbalImagesCollector;
import cz.valsaro.florbal.util.PicassoUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

public class ArticleDetailActivity extends BaseMvpActivity<ArticleDetailActivityPresenter, ArticleDetailActivityView> implements
    ArticleDetailActivityView
{
  private static final String ARG_ARTICLE_PREVIEW  = "ARG_ARTICLE_PREVIEW";
  private static final String ARG_ARTICLE_ID       = "ARG_ARTICLE_ID";
  private static final String ARG_ADAPTER_POSITION = "ARG_ADAPTER_POSITION";
  private static final String ARG_NEWS_FILTER      = "ARG_NEWS_FILTER";

  @BindView(R.id.imageArticleTitle)
  ImageView        mImageArticleTitle;
  @BindView(R.id.collapsingToolbar)
  CollapsingToolbarLayout     mCollapsingToolbar;
  @BindView(R.id.loadingArticleHeader)
  LoadingView      mLoadingArticleHeader;

  // Picasso holds targets only weakly, so the palette target is kept here.
  private Target mPaletteTarget;

  /**
   * Uses the preview when there is one and also gives the fragment the list position and filter;
   * without a preview only the id is passed.
   */
  private void addDetailFragment()
  {
    if (getPresenter().getArticlePreview() != null)
    {
      addFragment(ArticleDetailFragment.newInstance(getPresenter().getArticlePreview(),
          getPresenter().getAdapterPosition(),
          getPresenter().getNewsFilter()));
    }
    else
    {
      addFragment(ArticleDetailFragment.newInstance(getPresenter().getArticleId()));
    }
  }

  /**
   * Vibrant swatch colours tint the collapsed toolbar and the status bar. When the palette has no
   * vibrant swatch, the theme's primary and primary-dark colours are used instead.
   */
  private void applyPaletteColors(Palette palette)
  {
    int primary = ContextCompat.getColor(this, R.color.colorPrimary);
    int primaryDark = ContextCompat.getColor(this, R.color.colorPrimaryDark);

    mCollapsingToolbar.setContentScrimColor(palette.getVibrantColor(primary));
    mCollapsingToolbar.setStatusBarScrimColor(palette.getVibrantColor(primaryDark));
  }

  private void enableHomeUp()
  {
    setHomeAsUpEnabled(true);
  }

  private void reloadArticle()
  {
    getPresenter().loadArticle();
  }

  @NonNull
  @Override
  protected PresenterFactory<ArticleDetailActivityPresenter> getFactoryPresenter(@Nullable Bundle bundle)
  {
    // Missing keys leave the defaults: null preview, null id, position 0 and null filter.
    // articleId stays null, not 0, unless its key is present.
    ArticlePreview articlePreview = null;
    Integer articleId = null;
    int adapterPosition = 0;
    NewsFilter newsFilter = null;
    if (bundle != null)
    {
      if (bundle.containsKey(ARG_ARTICLE_PREVIEW))
      {
        articlePreview = bundle.getParcelable(ARG_ARTICLE_PREVIEW);
      }
      if (bundle.containsKey(ARG_ARTICLE_ID))
      {
        articleId = bundle.getInt(ARG_ARTICLE_ID);
      }
      if (bundle.containsKey(ARG_ADAPTER_POSITION))
      {
        adapterPosition = bundle.getInt(ARG_ADAPTER_POSITION, 0);
      }
      if (bundle.containsKey(ARG_NEWS_FILTER))
      {
        newsFilter = bundle.getParcelable(ARG_NEWS_FILTER);
      }
    }
    return new ArticleDetailActivityPresenterFactory(articlePreview, articleId, adapterPosition, newsFilter);
  }

  @Override
  protected Integer getLayoutResId()
  {
    return R.layout.activity_article_detail;
  }

  @Override
  public void notifyArticleImage(String articleImage)
  {
    PicassoUtils.loadArticleImage(articleImage, mImageArticleTitle);
    // A second load at 100 by 100 feeds only the palette and is separate from the visible image
    // load. Its target is stored in mPaletteTarget on each call.
    Picasso.get().load(FlorbalImagesCollector.getArticleImageUrl(articleImage)).resize(100, 100).into(mPaletteTarget = new Target()
    {
      @Override
      public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
      {
        // Palette generation runs asynchronously and applies the colours when it finishes; a
        // failed load changes no colours.
        Palette.from(bitmap).generate(ArticleDetailActivity.this::applyPaletteColors);
      }

      @Override
      public void onBitmapFailed(Exception e, Drawable errorDrawable)
      {
      }

      @Override
      public void onPrepareLoad(Drawable placeHolderDrawable)
      {
      }
    });
  }

  @Override
  public void notifyArticleTitle(String articleTitle)
  {
    mCollapsingToolbar.setTitle(articleTitle);
    mCollapsingToolbar.setTitleEnabled(true);
  }

  @Override
  public void notifyLoadingState(LoadingView.State state, String message)
  {
    mLoadingArticleHeader.setState(state);
    mLoadingArticleHeader.setTextMessage(message);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The fragment is added only on first creation, but loadArticle still runs after every
    // recreation.
    if (savedInstanceState == null)
    {
      addDetailFragment();
    }
    setTitle(R.string.news_title);
    // The loading view's reload action repeats the same loadArticle call.
    mLoadingArticleHeader.setOnReloadClickListener(this::reloadArticle);
    enableHomeUp();
    getPresenter().loadArticle();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // Preview and position are always written, the preview possibly as null. Filter and id are
    // written only when set, so a restored id keeps its null meaning.
    outState.putParcelable(ARG_ARTICLE_PREVIEW, getPresenter().getArticlePreview());
    outState.putInt(ARG_ADAPTER_POSITION, getPresenter().getAdapterPosition());
    if (getPresenter().getNewsFilter() != null)
    {
      outState.putParcelable(ARG_NEWS_FILTER, getPresenter().getNewsFilter());
    }

    if (getPresenter().getArticleId() != null)
    {
      outState.putInt(ARG_ARTICLE_ID, getPresenter().getArticleId());
    }
  }

  /**
   * Leaves out the filter, which is then stored as a null extra.
   */
  public static Intent createStartIntent(BaseActivity activity, ArticlePreview articlePreview, int adapterPosition)
  {
    return createStartIntent(activity, articlePreview, null, adapterPosition);
  }

  public static Intent createStartIntent(BaseActivity activity, ArticlePreview articlePreview, NewsFilter newsFilter, int adapterPosition)
  {
    Intent intent = new Intent(activity, ArticleDetailActivity.class);
    intent.putExtra(ARG_ARTICLE_PREVIEW, articlePreview);
    intent.putExtra(ARG_ADAPTER_POSITION, adapterPosition);
    // The filter key is put even when null, so getFactoryPresenter finds the key and reads null.
    intent.putExtra(ARG_NEWS_FILTER, newsFilter);
    return intent;
  }

  /**
   * Start with only an id, as MainActivity does when a push payload carries an article id.
   */
  public static Intent createStartIntent(BaseActivity activity, int articleId)
  {
    Intent intent = new Intent(activity, ArticleDetailActivity.class);
    intent.putExtra(ARG_ARTICLE_ID, articleId);
    return intent;
  }
}
