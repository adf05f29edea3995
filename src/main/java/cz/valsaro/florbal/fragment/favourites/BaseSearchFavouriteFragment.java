/*
 * Extends the favourites screen with a search box and a result list. After the base class has
 * built the favourites grid and started the download, onViewCreated expands the SearchView,
 * attaches the subclass result adapter with a click handler, and registers the SearchView with the
 * presenter, which drives the search. The presenter reports result changes through the
 * notifySearch methods, and a clicked result hides the keyboard before the presenter handles it.
 */
package cz.valsaro.florbal.fragment.favourites;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.adapter.favourites.BaseSearchResultAdapter;
import cz.valsaro.florbal.model.recycler.favouriteslot.FavouriteSlot;
import cz.valsaro.florbal.model.recycler.searchresults.BaseSearchResult;
import cz.valsaro.florbal.presenter.favourites.BaseSearchFavouriteFragmentPresenter;
import cz.valsaro.florbal.presenter.favourites.BaseSearchFavouriteFragmentView;
import cz.valsaro.florbal.view.decoration.SearchResultDividerItemDecoration;

import java.util.Objects;

/**
 * RESULT is the search result type; the presenter shares the SLOT and view types with the base
 * class.
 */
public abstract class BaseSearchFavouriteFragment<
        SLOT    extends FavouriteSlot,
        RESULT  extends BaseSearchResult,
        P       extends BaseSearchFavouriteFragmentPresenter<SLOT, RESULT, V>,
        V       extends BaseSearchFavouriteFragmentView>

    extends BaseFavouriteFragment<SLOT, P, V> implements BaseSearchFavouriteFragmentView {


    /**
     * Package-private so the binding class in this package can assign it.
     */
    @BindView(R.id.searchView)
    SearchView mSearchView;

    @BindView(R.id.recyclerSearchResults)
    RecyclerView mRecyclerSearchResults;




    // Abstract methods -----------------------------------------------------------------------------
    protected abstract BaseSearchResultAdapter getSearchResultAdapter();




    // Private methods ------------------------------------------------------------------------------
    private void setupSearchResults() {
        mRecyclerSearchResults.setLayoutManager(new LinearLayoutManager(getContext()));
        // A divider built from the separator drawable goes between result rows.
        mRecyclerSearchResults.addItemDecoration(new SearchResultDividerItemDecoration(R.drawable.draw_white_opacity10_separator));

        BaseRecyclerAdapter adapter = getSearchResultAdapter();
        // The cast gives the lambda its target type, because the adapter is held as a raw
        // BaseRecyclerAdapter.
        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<BaseSearchResult>) (item, position, view) -> onSearchResultClicked(item, position, view));
        mRecyclerSearchResults.setAdapter(adapter);
    }




    // SearchResultAdapter Click events -------------------------------------------------------------
    private void onSearchResultClicked(BaseSearchResult item, int position, View view) {
        // requireNonNull throws NullPointerException if a click arrives while the fragment is
        // detached, before the presenter is told.
        Objects.requireNonNull(getBaseActivity()).hideKeyboard();
        // Only the item reaches the presenter; position and view are not used.
        getPresenter().onSearchResultClick(item);
    }




    // BaseSearchFavouriteFragmentView methods -------------------------------------------------------
    @Override
    public void notifyHideKeyboard() {
        // Does nothing while the fragment is detached.
        if (getBaseActivity() != null) {
            getBaseActivity().hideKeyboardPostDelay();
        }
    }


    @Override
    public void notifySearchItemInserted(int position) {
        // Each search notify method drops the change when the result list has no adapter.
        if (mRecyclerSearchResults.getAdapter() != null) {
            mRecyclerSearchResults.getAdapter().notifyItemInserted(position);
            // Jumps to the top after every single insert, which fits results added at position 0.
            mRecyclerSearchResults.scrollToPosition(0);
        }
    }


    @Override
    public void notifySearchItemRangeInserted(int positionStart, int count) {
        if (mRecyclerSearchResults.getAdapter() != null) {
            mRecyclerSearchResults.getAdapter().notifyItemRangeInserted(positionStart, count);
        }
    }


    @Override
    public void notifySearchItemRangeRemoved(int positionStart, int count) {
        if (mRecyclerSearchResults.getAdapter() != null) {
            mRecyclerSearchResults.getAdapter().notifyItemRangeRemoved(positionStart, count);
        }
    }


    @Override
    public void notifySearchItemRemoved(int position) {
        if (mRecyclerSearchResults.getAdapter() != null) {
            mRecyclerSearchResults.getAdapter().notifyItemRemoved(position);
        }
    }




    // BaseFragment methods ---------------------------------------------------------------------
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first, so the favourites grid is already set up and its download started
        // before search is wired.
        super.onViewCreated(view, savedInstanceState);
        mSearchView.setIconified(false); // mSearchView expanded by default

        // The adapter must be attached before registerSearchView, or early results from the
        // presenter would be dropped by the null-adapter checks.
        setupSearchResults(); // setup search results
        getPresenter().registerSearchView(mSearchView); // register mSearchView with presenter
    }
}
