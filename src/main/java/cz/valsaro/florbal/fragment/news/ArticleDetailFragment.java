/*
 * Shows one news article together with a horizontal strip of further news below it. Presenter
 * state comes from a bundle, which holds either a bare article id or a preview with its list
 * position and news filter, and the same keys are written back on save. When the view is created,
 * two adapters are built over lists the presenter owns, and the article detail and the news list
 * are then downloaded. The presenter then drives the screen through the notify callbacks: inserted
 * items, loading state, title, date, perex, a gallery launch, a video launch, and moving to
 * another article.
 */
package cz.valsaro.florbal.fragment.news;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.news.ArticleGalleryActivity;
import cz.valsaro.florbal.adapter.news.ArticleDetailAdapter;
import cz.valsaro.florbal.adapter.news.NewsListAdapter;
import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.model.recycler.news.detail.BaseArticleItem;
import cz.valsaro.florbal.model.recycler.news.detail.PictureArticleItem;
import cz.valsaro.florbal.model.recycler.news.detail.VideoArticleItem;
import cz.valsaro.florbal.model.recycler.news.list.BaseNewsItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.news.ArticleDetailFragmentPresenter;
import cz.valsaro.florbal.presenter.news.ArticleDetailFragmentView;
import cz.valsaro.florbal.presenter.news.ArticleFragmentPresenterFactory;
import cz.valsaro.florbal.view.custom.FlorbalTextView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.FirstLastSpaceDecoration;
import cz.valsaro.florbal.view.decoration.SpaceItemDecoration;
import cz.valsaro.florbal.view.recycler.VerticalEndlessScrollListener;

import java.util.ArrayList;

public class ArticleDetailFragment extends BaseNewsPagingFragment<ArticleDetailFragmentPresenter, ArticleDetailFragmentView> implements ArticleDetailFragmentView {

    @BindView(R.id.recyclerArticleDetail) RecyclerView mRecyclerArticleDetail;
    @BindView(R.id.loadingArticleDetail) LoadingView mLoadingArticleDetail;
    @BindView(R.id.textArticleTitle) FlorbalTextView mTextArticleTitle;
    @BindView(R.id.textArticleDate) TextView mTextArticleDate;
    @BindView(R.id.textArticlePerex) TextView mTextArticlePerex;

    /**
     * Opens by id alone, so the factory gets no preview, a null filter and position 0.
     */
    public static ArticleDetailFragment newInstance(int articleId){
        Bundle arguments = new Bundle();
        arguments.putInt("ARG_ARTICLE_ID", articleId);

        ArticleDetailFragment fragment = new ArticleDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The filter keys come from the inherited getNewsFilterArguments; the preview and its adapter
     * position are added on top.
     */
    public static ArticleDetailFragment newInstance(ArticlePreview articlePreview, int adapterPosition, NewsFilter newsFilter){
        Bundle arguments = getNewsFilterArguments(newsFilter);
        arguments.putParcelable("ARG_ARTICLE_PREVIEW", articlePreview);
        arguments.putInt("ARG_ADAPTER_POSITION", adapterPosition);

        ArticleDetailFragment fragment = new ArticleDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<ArticleDetailFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        // Values are read only from bundle. Without a bundle all four keep these defaults.
        ArticlePreview articlePreview = null;
        int adapterPosition = 0;
        NewsFilter newsFilter = null;
        Integer articleId = null;

        // These keys match those written by newInstance and onSaveInstanceState, so either kind of
        // bundle yields the same values.
        if (bundle != null) {
            articlePreview = bundle.containsKey("ARG_ARTICLE_PREVIEW") ? bundle.getParcelable("ARG_ARTICLE_PREVIEW") : null;
            adapterPosition = bundle.containsKey("ARG_ADAPTER_POSITION") ? bundle.getInt("ARG_ADAPTER_POSITION", 0) : 0;
            newsFilter = bundle.containsKey("ARG_NEWS_FILTER") ? bundle.getParcelable("ARG_NEWS_FILTER") : null;
            // The value is boxed only when the key is present, which keeps a missing id (null)
            // distinct from an id of 0.
            articleId = bundle.containsKey("ARG_ARTICLE_ID") ? bundle.getInt("ARG_ARTICLE_ID") : null;
        }

        return new ArticleFragmentPresenterFactory(articlePreview, articleId, adapterPosition, newsFilter);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_article_detail;
    }

    /**
     * The news strip runs horizontally: the first and last items get margin_between_elements at
     * the edges, and neighbouring items get margin_between_texts between them.
     */
    private void setupNewsListAdapter(){
        mRecyclerNews.addItemDecoration(new FirstLastSpaceDecoration(R.dimen.margin_between_elements, SpaceItemDecoration.Orientation.HORIZONTAL));
        mRecyclerNews.addItemDecoration(new SpaceItemDecoration(R.dimen.margin_between_texts, SpaceItemDecoration.Orientation.HORIZONTAL));

        // The adapter wraps the presenter's own preview list, so items the presenter adds appear
        // once the adapter is notified. It is given both a loading row layout and a preview row
        // layout.
        NewsListAdapter adapter = new NewsListAdapter(getPresenter().getArticlePreviews(),
                R.layout.item_simple_loading_small,
                R.layout.item_article_preview_small);
        adapter.setOnItemClickListener(this::onNewsItemClicked);
        mRecyclerNews.setAdapter(adapter);
    }

    /**
     * Horizontal, matching the layout manager below, so the endless scroll listener follows the
     * same axis as the news strip.
     */
    @Override
    protected VerticalEndlessScrollListener.ScrollOrientation getScrollOrientation() {
        return VerticalEndlessScrollListener.ScrollOrientation.HORIZONTAL;
    }

    @Override
    protected LinearLayoutManager initLayoutManager() {
        return new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each adapter is attached before its download starts, so the presenter's first
        // notifications find an adapter in place.
        setupArticleDetailList();
        getPresenter().downloadArticleDetail();

        setupNewsListAdapter();
        getPresenter().downloadNews();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The same keys as the arguments are used, so a restored bundle rebuilds the presenter
        // through getFactoryPresenter.
        outState.putParcelable("ARG_ARTICLE_PREVIEW", getPresenter().getArticlePreview());
        outState.putInt("ARG_ADAPTER_POSITION", getPresenter().getAdapterPosition());

        // The id is written only when present; otherwise the key stays absent and the factory
        // reads null.
        if (getPresenter().getArticleId() != null)
            outState.putInt("ARG_ARTICLE_ID", getPresenter().getArticleId());
    }

    //--------------------------------------------------------------------------

    private void setupArticleDetailList(){
        // The reload button re-runs the same detail download as the first load.
        mLoadingArticleDetail.setOnReloadClickListener(this::reloadArticleDetail);

        // With nested scrolling off, this list does not dispatch nested scroll events to a parent.
        mRecyclerArticleDetail.setNestedScrollingEnabled(false);
        mRecyclerArticleDetail.setLayoutManager(new LinearLayoutManager(getContext()));

        mRecyclerArticleDetail.addItemDecoration(new SpaceItemDecoration(R.dimen.margin_between_elements));
        mRecyclerArticleDetail.addItemDecoration(new FirstLastSpaceDecoration(R.dimen.margin_between_elements));

        // Like the news strip, this adapter works directly on the presenter's item list, which
        // notifyDetailItemsInserted later reports changes to.
        ArticleDetailAdapter adapter = new ArticleDetailAdapter(getPresenter().getArticleItems());
        adapter.setOnItemClickListener(this::onArticleItemClicked);
        mRecyclerArticleDetail.setAdapter(adapter);
    }

    private void reloadArticleDetail(){
        getPresenter().downloadArticleDetail();
    }

    /**
     * The clicked view is not used; only the item and its position reach the presenter.
     */
    private void onArticleItemClicked(BaseArticleItem item, int adapterPosition, View itemView){
        getPresenter().onArticleItemClick(item, adapterPosition);
    }

    private void onNewsItemClicked(BaseNewsItem item, int adapterPosition, View itemView){
        getPresenter().onNewsItemClick(item, adapterPosition);
    }

    //--------------------------------------------------------------------------

    @Override
    public void notifyDisplayGallery(int galleryPosition, ArrayList<PictureArticleItem> pictures) {
        // The full picture list and the tapped index are passed together, so the gallery can open
        // at that picture and page to the others.
        Intent intent = ArticleGalleryActivity.createStartIntent(getBaseActivity(), galleryPosition, pictures);
        startActivity(intent);
    }

    @Override
    public void notifyDetailItemsInserted(int positionStart, int count) {
        // This does nothing if the adapter is not yet attached. The positions refer to the
        // presenter's item list that the adapter wraps.
        if (mRecyclerArticleDetail.getAdapter() != null){
            mRecyclerArticleDetail.getAdapter().notifyItemRangeInserted(positionStart, count);
        }
    }

    @Override
    public void notifyDetailLoadingState(LoadingView.State state, String loadingMessage) {
        mLoadingArticleDetail.setState(state);
        mLoadingArticleDetail.setTextMessage(loadingMessage);
    }

    @Override
    public void notifyWithArticleTitle(String articleTitle) {
        mTextArticleTitle.setText(articleTitle);
    }

    @Override
    public void notifyWithArticleDate(String articleDate) {
        mTextArticleDate.setText(articleDate);
    }

    @Override
    public void notifyWithArticlePerex(String articlePerex) {
        // The perex is parsed as HTML, so markup in the text is shown as styled text rather than
        // as raw tags.
        mTextArticlePerex.setText(Html.fromHtml(articlePerex));
    }

    @Override
    public void notifyOnVideoClicked(VideoArticleItem videoArticleItem) {
        // A generic view intent on the video URL lets the system pick the app that plays it.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(videoArticleItem.getVideoUrl()));
        startActivity(i);
    }

    @Override
    public void notifyOnArticleClicked(ArticlePreview articlePreview, int adapterPosition, NewsFilter newsFilter) {
        // The inherited handling runs first, and then the hosting activity is finished if this
        // fragment still has one.
        super.notifyOnArticleClicked(articlePreview, adapterPosition, newsFilter);
        if (getBaseActivity() != null) getBaseActivity().finish();
    }
}
