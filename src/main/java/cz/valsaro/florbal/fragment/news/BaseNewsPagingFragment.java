/*
 * Shows a paged list of article previews whose data and paging rules sit in the presenter, while
 * this class owns only the RecyclerView and a LoadingView. On view creation it takes a layout
 * manager from the subclass and attaches it with an endless scroll listener that calls the
 * presenter. The presenter answers through the notify methods, which update the subclass's
 * adapter, the loading view or a snackbar, or open the article detail screen.
 */
package cz.valsaro.florbal.fragment.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.news.ArticleDetailActivity;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.presenter.news.BaseNewsPagingFragmentPresenter;
import cz.valsaro.florbal.presenter.news.BaseNewsPagingFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.recycler.VerticalEndlessInterface;
import cz.valsaro.florbal.view.recycler.VerticalEndlessScrollListener;

public abstract class BaseNewsPagingFragment<P extends BaseNewsPagingFragmentPresenter<V>, V extends BaseNewsPagingFragmentView> extends BaseMvpFragment<P, V> implements BaseNewsPagingFragmentView {

    /**
     * One key serves both the creation arguments and the saved state, so a subclass reading this
     * key finds the filter in either bundle.
     */
    protected static final String ARG_NEWS_FILTER = "ARG_NEWS_FILTER";

    protected abstract VerticalEndlessScrollListener.ScrollOrientation getScrollOrientation();
    protected abstract LinearLayoutManager initLayoutManager();

    @BindView(R.id.recyclerNews) protected RecyclerView mRecyclerNews;
    @BindView(R.id.loadingNews) LoadingView mLoadingNews;
    /**
     * Built by the subclass in onViewCreated, and shared by the RecyclerView and the scroll
     * listener so both see the same visible positions.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Needs layoutManager set first; onViewCreated ensures that order.
     */
    private void setupNewsList() {
        mLoadingNews.setOnReloadClickListener(this::reloadNews);

        mRecyclerNews.setLayoutManager(layoutManager);
        // The presenter is handed over as the paging callback, so scrolling near the end asks it
        // for more items.
        mRecyclerNews.addOnScrollListener(
                new VerticalEndlessScrollListener(layoutManager, (VerticalEndlessInterface) getPresenter(), getScrollOrientation())
        );
    }

    private void reloadNews() {
        getPresenter().downloadNews();
    }

    /**
     * The snackbar retry calls downloadNextNews, whereas the loading view's reload calls
     * downloadNews.
     */
    private void onRetryClicked(View view) {
        getPresenter().downloadNextNews();
    }

    protected static Bundle getNewsFilterArguments(NewsFilter filter) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_NEWS_FILTER, filter);
        return bundle;
    }

    @Override
    public void notifyLoadingView(LoadingView.State state, @Nullable String message) {
        mLoadingNews.setState(state);
        mLoadingNews.setTextMessage(message);
    }

    @Override
    public void notifyNewsItemInserted(int position) {
        // Subclasses set the adapter only after this class's onViewCreated, so a notification
        // arriving before that is dropped rather than failing.
        if (mRecyclerNews.getAdapter() != null)
            mRecyclerNews.getAdapter().notifyItemInserted(position);
    }

    @Override
    public void notifyNewsItemRemoved(int position) {
        if (mRecyclerNews.getAdapter() != null)
            mRecyclerNews.getAdapter().notifyItemRemoved(position);
    }

    @Override
    public void notifyNewsRangeInserted(int positionStart, int itemCount) {
        if (mRecyclerNews.getAdapter() != null) {
            mRecyclerNews.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void notifyOnArticleClicked(ArticlePreview articlePreview, int position, NewsFilter newsFilter) {
        // The position and filter go along with the preview, so the detail screen receives both
        // the list context and the clicked item.
        startActivity(ArticleDetailActivity.createStartIntent(getBaseActivity(), articlePreview, newsFilter, position));
    }

    @Override
    public void notifyWithSnackError(String message) {
        // Anchored to the loading view, which stays in the layout whatever state it shows.
        Snackbar.make(mLoadingNews, message, Snackbar.LENGTH_LONG)
                .setAction(R.string.try_again, this::onRetryClicked).show();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Skipped when there is no filter, so an unfiltered list saves no key and restores as
        // unfiltered.
        if (getPresenter().getFilter() != null)
            outState.putParcelable(ARG_NEWS_FILTER, getPresenter().getFilter());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before setupNewsList, which reads this field.
        layoutManager = initLayoutManager();
        setupNewsList();
    }
}
