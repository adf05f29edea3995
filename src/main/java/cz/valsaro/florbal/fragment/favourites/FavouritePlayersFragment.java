/*
 * Sets up the favourite players screen: a search box with a results list, and the list of saved
 * player slots. It gives the base search fragment its presenter factory and a slot adapter over
 * the presenter's saved favourites. It also supplies a results adapter over the presenter's search
 * results, its layout and a column count resource. It adds no behaviour of its own beyond these
 * choices.
 */
package cz.valsaro.florbal.fragment.favourites;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.favourites.BaseSearchResultAdapter;
import cz.valsaro.florbal.adapter.favourites.FavouritePlayerSlotsAdapter;
import cz.valsaro.florbal.adapter.favourites.PlayersSearchResultAdapter;
import cz.valsaro.florbal.model.recycler.favouriteslot.PlayerSlot;
import cz.valsaro.florbal.model.recycler.searchresults.PlayerSearchResult;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.favourites.FavouritePlayersFragmentPresenter;
import cz.valsaro.florbal.presenter.favourites.FavouritePlayersFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.favourites.FavouritePlayersFragmentView;

public class FavouritePlayersFragment extends BaseSearchFavouriteFragment<PlayerSlot, PlayerSearchResult, FavouritePlayersFragmentPresenter, FavouritePlayersFragmentView> implements FavouritePlayersFragmentView {

    public static FavouritePlayersFragment newInstance() {
        Bundle arguments = new Bundle();
        FavouritePlayersFragment instance = new FavouritePlayersFragment();
        instance.setArguments(arguments);
        return instance;
    }

    /**
     * These three fields are set by FavouritePlayersFragment_ViewBinding and set to null again in
     * its unbind.
     */
    @BindView(R.id.searchView)
    SearchView mSearchView;
    @BindView(R.id.recyclerSearchResults)
    RecyclerView mRecyclerSearchResults;
    @BindView(R.id.recyclerFavourites)
    RecyclerView mRecyclerFavourites;

    @Override
    protected @NonNull PresenterFactory<FavouritePlayersFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        return new FavouritePlayersFragmentPresenterFactory();
    }

    @Override
    protected RecyclerView.Adapter getFavouritesAdapter() {
        // The adapter gets both the presenter's saved favourites and the presenter itself.
        return new FavouritePlayerSlotsAdapter(getPresenter().getSavedFavourites(), getPresenter());
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_favourite_players;
    }

    @Override
    protected BaseSearchResultAdapter getSearchResultAdapter() {
        // The results adapter is built on the presenter's search result list.
        return new PlayersSearchResultAdapter(getPresenter().getSearchResults());
    }

    @Override
    protected int getNumberOfColumnsResId() {
        // The column count comes from an integer resource, so it can differ by device
        // configuration.
        return R.integer.favourite_players_columns;
    }
}
