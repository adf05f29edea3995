/*
 * Shows the news list for one menu button of the national team section; that button travels in the
 * arguments and saved state under its own key. The presenter factory is built from that button,
 * and the screen never sets a title. As in the general news list, the base class prepares the
 * RecyclerView first, then the adapter is attached and the first download starts.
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
import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.model.recycler.news.list.BaseNewsItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.news.RepreNewsFragmentPresenter;
import cz.valsaro.florbal.presenter.news.RepreNewsFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.news.RepreNewsFragmentView;
import cz.valsaro.florbal.view.recycler.VerticalEndlessScrollListener;

public class RepreNewsFragment extends BaseNewsPagingFragment<RepreNewsFragmentPresenter, RepreNewsFragmentView> implements RepreNewsFragmentView {

    // ----------------------------------------- INITIALISATION -------------------------------------------

    /**
     * Key of the repre menu button in arguments and saved state
     */
    private static final String ARG_REPRE_BUTTON = "ARG_REPRE_BUTTON";

    /**
     * Create new instance of {@link this} with {@code RepreMenuButton}
     * @param menuButton valid {@code RepreMenuButton}
     * @return new instance of {@link this}
     */
    public static RepreNewsFragment newInstance(@NonNull RepreMenuButton menuButton) {
        final Bundle bundle = new Bundle();
        // Only the menu button is stored; no NewsFilter key is set here.
        bundle.putParcelable(ARG_REPRE_BUTTON, menuButton);

        final RepreNewsFragment fragment = new RepreNewsFragment();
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
    protected PresenterFactory<RepreNewsFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        RepreMenuButton menuButton;
        // A missing bundle or a missing key both give a null button to the presenter factory;
        // otherwise the button comes from the arguments or from the saved state.
        if(bundle == null || !bundle.containsKey(ARG_REPRE_BUTTON))
            menuButton = null;
        else menuButton = bundle.getParcelable(ARG_REPRE_BUTTON);
        return new RepreNewsFragmentPresenterFactory(menuButton);
    }

    // ---------------------------------------- OVERRIDE -----------------------------------------------------

    @Nullable
    @Override
    protected Integer getTitle() {
        // Always null, so this screen never sets a title.
        return null;
    }

    @Override
    protected LinearLayoutManager initLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    // ---------------------------------------- BASE FRAGMENT VIEW -----------------------------------------------------

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Unlike the base class's filter, the button is written even when the presenter returns
        // null. It uses the key that getFactoryPresenter reads, so a restored fragment gets the
        // same button.
        outState.putParcelable(ARG_REPRE_BUTTON, getPresenter().getRepreButtonWrapper());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base class must set the layout manager and scroll listener before the adapter is
        // attached and the download starts.
        super.onViewCreated(view, savedInstanceState);

        setupAdapter();
        getPresenter().downloadNews();
    }

    // ------------------------------------------- CONTROL SETUP -----------------------------------------------

    private void setupAdapter() {
        // Same two row layouts as the general news list, filled from this presenter's article
        // previews.
        BaseRecyclerAdapter newsListAdapter = new NewsListAdapter(getPresenter().getArticlePreviews(), R.layout.item_simple_loading, R.layout.item_article_preview);
        newsListAdapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<BaseNewsItem>) this::onItemClicked);
        mRecyclerNews.setAdapter(newsListAdapter);
    }

    // --------------------------------------------- CLICKS ------------------------------------------------------

    private void onItemClicked(BaseNewsItem item, int position, View view) {
        // Only the item and its position go to the presenter; the view is ignored.
        getPresenter().onNewsItemClick(item, position);
    }
}
