/*
 * Supplies the team-specific pieces that BaseSearchFavouriteFragment needs: a presenter factory, a
 * layout, a column-count resource and two adapters. Both adapters take their data from
 * getPresenter(), so they can only be requested once the presenter exists.
 */
package cz.valsaro.florbal.fragment.favourites;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.favourites.BaseSearchResultAdapter;
import cz.valsaro.florbal.adapter.favourites.FavouriteTeamSlotsAdapter;
import cz.valsaro.florbal.adapter.favourites.TeamsSearchResultAdapter;
import cz.valsaro.florbal.model.recycler.favouriteslot.TeamSlot;
import cz.valsaro.florbal.model.recycler.searchresults.TeamSearchResult;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.favourites.FavouriteTeamsFragmentPresenter;
import cz.valsaro.florbal.presenter.favourites.FavouriteTeamsFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.favourites.FavouriteTeamsFragmentView;

public class FavouriteTeamsFragment
        extends BaseSearchFavouriteFragment<TeamSlot, TeamSearchResult, FavouriteTeamsFragmentPresenter, FavouriteTeamsFragmentView>
        implements FavouriteTeamsFragmentView {

    /**
     * An empty Bundle is attached, so no values reach the fragment; getFactoryPresenter ignores
     * its bundle anyway.
     */
    public static FavouriteTeamsFragment newInstance() {
        Bundle args = new Bundle();

        FavouriteTeamsFragment fragment = new FavouriteTeamsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<FavouriteTeamsFragmentPresenter> getFactoryPresenter(@Nullable final Bundle bundle) {
        return new FavouriteTeamsFragmentPresenterFactory();
    }

    /**
     * The presenter is passed twice: once for its saved favourites list, and once as the adapter's
     * second constructor argument.
     */
    @Override
    protected RecyclerView.Adapter getFavouritesAdapter() {
        return new FavouriteTeamSlotsAdapter(
                this.getPresenter().getSavedFavourites(),
                this.getPresenter());
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_favourite_team;
    }

    /**
     * The adapter wraps the presenter's search result list rather than a list of its own.
     */
    @Override
    protected BaseSearchResultAdapter getSearchResultAdapter() {
        return new TeamsSearchResultAdapter(getPresenter().getSearchResults());
    }

    /**
     * Returns the id of an integer resource, not the column count itself.
     */
    @Override
    protected int getNumberOfColumnsResId() {
        return R.integer.favourite_teams_columns;
    }
}
