/*
 * Shows one article preview (headline image, date, title and HTML perex) as a page, backed by a
 * presenter. The presenter is built from a bundle holding the ArticlePreview and its adapter
 * position. Once the view exists, loadArticle is called, and the presenter fills the views by
 * calling back the notify methods. State is saved under the same two keys used for the arguments,
 * so whichever bundle the base class passes to getFactoryPresenter is read the same way. A click
 * on the preview goes to the presenter, which answers through notifyOnArticleClicked to open the
 * detail screen.
 */
package cz.valsaro.florbal.fragment.main;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.news.ArticleDetailActivity;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.main.ArticlePreviewFragmentPresenter;
import cz.valsaro.florbal.presenter.main.ArticlePreviewFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.main.ArticlePreviewFragmentView;
import cz.valsaro.florbal.util.PicassoUtils;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

public class ArticlePreviewFragment extends BaseMvpFragment<ArticlePreviewFragmentPresenter, ArticlePreviewFragmentView> implements ArticlePreviewFragmentView {

    /**
     * These keys are shared by newInstance, getFactoryPresenter and onSaveInstanceState. Changing
     * one in only some places would leave the presenter without its article or position.
     */
    private static final String ARG_ARTICLE_PREVIEW = "ARG_ARTICLE_PREVIEW";
    private static final String ARG_ADAPTER_POSITION = "ARG_ADAPTER_POSITION";

    @BindView(R.id.imageArticleHeadline) ImageView mImageArticleTitle;
    @BindView(R.id.textArticleDate) TextView mTextArticleDate;
    @BindView(R.id.textArticleTitle) FlorbalTextView mTextArticleTitle;
    @BindView(R.id.textArticlePerex) TextView mTextArticlePerex;

    /**
     * adapterPosition is the article's index in the list it came from. It is carried unchanged to
     * the detail activity when the preview is clicked.
     */
    public static ArticlePreviewFragment newInstance(ArticlePreview articlePreview, int adapterPosition) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_ARTICLE_PREVIEW, articlePreview);
        bundle.putInt(ARG_ADAPTER_POSITION, adapterPosition);
        ArticlePreviewFragment fragment = new ArticlePreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<ArticlePreviewFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        // These defaults apply when the bundle is null or lacks a key: no article and position 0.
        // They are passed to the factory as they are.
        ArticlePreview articlePreview = null;
        int adapterPosition = 0;
        if (bundle != null) {
            if (bundle.containsKey(ARG_ARTICLE_PREVIEW)) {
                articlePreview = bundle.getParcelable(ARG_ARTICLE_PREVIEW);
            }
            if (bundle.containsKey(ARG_ADAPTER_POSITION)) {
                adapterPosition = bundle.getInt(ARG_ADAPTER_POSITION);
            }
        }
        return new ArticlePreviewFragmentPresenterFactory(articlePreview, adapterPosition);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_article_preview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter answers by calling the notify methods below, which write to the view
        // fields, so loading starts only once the view has been created.
        getPresenter().loadArticle();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter's current article and position are written back under the argument keys. A
        // recreated fragment can then rebuild its presenter from the same data.
        outState.putParcelable(ARG_ARTICLE_PREVIEW, getPresenter().getArticlePreview());
        outState.putInt(ARG_ADAPTER_POSITION, getPresenter().getAdapterPosition());
    }

    @OnClick(R.id.linearArticlePreview)
    public void onArticlePreviewClick() {
        // The presenter decides what a click does and reports back through notifyOnArticleClicked.
        getPresenter().onArticlePreviewClick();
    }

    @Override
    public void notifyWithArticleTitle(String title) {
        mTextArticleTitle.setText(title);
    }

    @Override
    public void notifyWithArticleDate(String date) {
        mTextArticleDate.setText(date);
    }

    @Override
    public void notifyWithArticlePerex(String perex) {
        // The perex holds HTML markup, so it is rendered as styled text rather than shown with its
        // raw tags.
        mTextArticlePerex.setText(Html.fromHtml(perex));
    }

    @Override
    public void notifyArticleImage(String imageUrl) {
        // Loading of imageUrl into the headline ImageView is left to PicassoUtils.
        PicassoUtils.loadArticleImage(imageUrl, mImageArticleTitle);
    }

    @Override
    public void notifyOnArticleClicked(ArticlePreview articlePreview, int adapterPosition) {
        // The position goes to the detail activity together with the preview.
        startActivity(ArticleDetailActivity.createStartIntent(getBaseActivity(), articlePreview, adapterPosition));
    }
}
