/*
 * Builds the shared search screen, a search view above a vertical list of results. Once the view
 * exists, the recycler gets its layout manager, divider and the subclass's adapter, and then the
 * search view is handed to the presenter. The presenter reports list changes through the notify
 * callbacks, which pass them on to the attached adapter. Tapping a result hides the keyboard and
 * gives the item to the presenter. Subclasses supply the concrete adapter, and through their own
 * overrides the presenter factory and the detail navigation.
 */
package cz.valsaro.florbal.fragment.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.adapter.favourites.BaseSearchResultAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.recycler.searchresults.BaseSearchResult;
import cz.valsaro.florbal.presenter.search.BaseSearchFragmentPresenter;
import cz.valsaro.florbal.presenter.search.BaseSearchFragmentView;
import cz.valsaro.florbal.view.decoration.SearchResultDividerItemDecoration;

import java.util.Objects;

public abstract class BaseSearchFragment<ENTITY, P extends BaseSearchFragmentPresenter<ENTITY, V>, V extends BaseSearchFragmentView> extends BaseMvpFragment<P, V> implements BaseSearchFragmentView {

    @BindView(R.id.searchView)
    SearchView mSearchView;

    @BindView(R.id.recyclerSearchResults)
    RecyclerView mRecyclerSearchResults;

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_base_search;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recycler and its adapter are set up before the presenter receives the search view,
        // so any change the presenter reports after registration reaches an attached adapter.
        setupRecyclerView();
        getPresenter().registerSearchView(mSearchView);
        // Expanding the search view and taking focus opens the screen ready for typing, without
        // the user first tapping the search icon.
        mSearchView.setIconified(false);
        mSearchView.requestFocusFromTouch();
    }

    @Override
    public void notifySearchItemInserted(int position) {
        // Each notify method does nothing when no adapter is attached yet, so early callbacks are
        // dropped rather than throwing.
        if (mRecyclerSearchResults.getAdapter() != null) {
            mRecyclerSearchResults.getAdapter().notifyItemInserted(position);
            // Only single inserts scroll the list back to the top, so the first row stays in view.
            // Range inserts and removals leave the scroll position alone.
            mRecyclerSearchResults.scrollToPosition(0);
        }
    }

    @Override
    public void notifySearchItemRangeInserted(int positionStart, int itemCount) {
        if (mRecyclerSearchResults.getAdapter() != null) {
            mRecyclerSearchResults.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void notifySearchItemRangeRemoved(int positionStart, int itemCount) {
        if (mRecyclerSearchResults.getAdapter() != null) {
            mRecyclerSearchResults.getAdapter().notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    @Override
    public void notifySearchItemRemoved(int position) {
        if (mRecyclerSearchResults.getAdapter() != null) {
            mRecyclerSearchResults.getAdapter().notifyItemRemoved(position);
        }
    }

    private void setupRecyclerView() {
        mRecyclerSearchResults.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerSearchResults.addItemDecoration(new SearchResultDividerItemDecoration(R.drawable.draw_white_opacity10_separator));

        BaseRecyclerAdapter adapter = getSearchResultAdapter();
        // The listener is cast to the BaseSearchResult item type because the adapter is held
        // through the raw BaseRecyclerAdapter type.
        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<BaseSearchResult>) (item, position, view) -> onSearchResultItemClick(item, position, view));
        mRecyclerSearchResults.setAdapter(adapter);
    }

    private void onSearchResultItemClick(BaseSearchResult item, int position, View view) {
        BaseActivity baseActivity = getBaseActivity();
        // requireNonNull throws a NullPointerException if getBaseActivity returns null, for
        // example when a click arrives without a hosting BaseActivity.
        Objects.requireNonNull(baseActivity).hideKeyboard();
        getPresenter().onSearchResultClick(item);
    }

    /**
     * Called once per view creation. The subclasses shown return a new adapter over the
     * presenter's result list, so the notify calls describe changes to that same list.
     */
    protected abstract BaseSearchResultAdapter getSearchResultAdapter();
}
