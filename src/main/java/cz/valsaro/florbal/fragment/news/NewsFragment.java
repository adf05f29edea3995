/*
 * Shows the general news list, optionally narrowed by a NewsFilter stored in the arguments. When
 * the presenter is built, the filter is read back from the bundle. After the base class has
 * prepared the list, the adapter is attached and the first download starts. Item clicks go to the
 * presenter, which decides what to open.
 */
package cz.valsaro.florbal.fragment.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.adapter.news.NewsListAdapter;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.model.recycler.news.list.BaseNewsItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.news.NewsFragmentPresenter;
import cz.valsaro.florbal.presenter.news.NewsFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.news.NewsFragmentView;
import cz.valsaro.florbal.view.recycler.VerticalEndlessScrollListener;

public class NewsFragment extends BaseNewsPagingFragment<NewsFragmentPresenter, NewsFragmentView> implements NewsFragmentView {

    // ----------------------------------------- INITIALISATION -------------------------------------------

    /**
     * Create new instance of {@link this} without {@code NewsFilter}
     * @return new instance of {@link this}
     */
    public static NewsFragment newInstance() {
        // The empty bundle holds no filter key, so getFactoryPresenter passes a null filter.
        final Bundle bundle = new Bundle();

        final NewsFragment fragment = new NewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Create new instance of {@link this} with {@code NewsFilter}
     * @param newsFilter valid {@code NewsFilter}
     * @return new instance of {@link this}
     */
    public static NewsFragment newInstance(@NonNull NewsFilter newsFilter) {
        final Bundle bundle = getNewsFilterArguments(newsFilter);

        final NewsFragment fragment = new NewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_news;
    }

    @Override
    protected VerticalEndlessScrollListener.ScrollOrientation getScrollOrientation() {
        return VerticalEndlessScrollListener.ScrollOrientation.VERTICAL;
    }

    @NonNull
    @Override
    protected PresenterFactory<NewsFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        // A missing bundle or a missing key both mean no filter. A filter saved by the base
        // onSaveInstanceState is found under the same key.
        NewsFilter newsFilter;

        if (bundle == null || !bundle.containsKey(ARG_NEWS_FILTER)) {
            newsFilter = null;
        } else newsFilter = bundle.getParcelable(ARG_NEWS_FILTER);

        return new NewsFragmentPresenterFactory(newsFilter);
    }

    // ---------------------------------------- OVERRIDE -----------------------------------------------------

    @Nullable
    @Override
    protected Integer getTitle() {
        // The presenter decides whether the screen has a title; null means no title is set.
        if (!getPresenter().hasTitle()) {
            return null;
        }
        return R.string.news_title;
    }

    @Override
    protected LinearLayoutManager initLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    // ---------------------------------------- BASE FRAGMENT VIEW -----------------------------------------------------

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: super sets the layout manager and scroll listener, the adapter comes
        // next, and only then the download, so the presenter's notifications reach an attached
        // adapter.
        super.onViewCreated(view, savedInstanceState);
        setupAdapter();
        getPresenter().downloadNews();
    }

    // ------------------------------------------- CONTROL SETUP -----------------------------------------------

    private void setupAdapter() {
        // The adapter draws from the presenter's article previews and uses two row layouts, one
        // for the loading row and one for an article preview.
        BaseRecyclerAdapter newsListAdapter = new NewsListAdapter(getPresenter().getArticlePreviews(), R.layout.item_simple_loading, R.layout.item_article_preview);
        // The cast gives the click listener its item type, BaseNewsItem.
        newsListAdapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<BaseNewsItem>) this::onItemClicked);
        mRecyclerNews.setAdapter(newsListAdapter);
    }

    // --------------------------------------------- CLICKS ------------------------------------------------------

    private void onItemClicked(BaseNewsItem item, int position, View view) {
        // The clicked view is not used; only the item and its position reach the presenter.
        getPresenter().onNewsItemClick(item, position);
    }
}
