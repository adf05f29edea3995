/*
 * Adapts the shared search screen to teams. It supplies the teams presenter factory, the screen
 * title and an adapter over the presenter's results, and it opens a team's detail screen when the
 * presenter calls goToTeamDetail. The adapter reads the same result list that the presenter
 * changes and reports on.
 */
package cz.valsaro.florbal.fragment.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;
import cz.valsaro.florbal.adapter.favourites.BaseSearchResultAdapter;
import cz.valsaro.florbal.adapter.favourites.TeamsSearchResultAdapter;
import cz.valsaro.florbal.model.recycler.searchresults.TeamSearchResult;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.search.TeamsFragmentPresenter;
import cz.valsaro.florbal.presenter.search.TeamsFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.search.TeamsFragmentView;

public class TeamsFragment extends BaseSearchFragment<TeamSearchResult, TeamsFragmentPresenter, TeamsFragmentView> implements TeamsFragmentView {

    /**
     * An empty arguments bundle is attached, since the fragment needs no parameters.
     */
    public static TeamsFragment newInstance() {
        Bundle args = new Bundle();
        TeamsFragment fragment = new TeamsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<TeamsFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        return new TeamsFragmentPresenterFactory();
    }

    @Nullable
    @Override
    protected Integer getTitle() {
        return R.string.teams_title;
    }

    @Override
    public void goToTeamDetail(TeamSearchResult teamSearchResult) {
        // The team id comes from the result's preview response and is turned into an Integer with
        // Integer.valueOf for the detail screen's start intent.
        Intent intent = TeamDetailActivity.createStartIntent(getBaseActivity(), Integer.valueOf(teamSearchResult.getTeamPreviewResponse().getTeamId()));
        startActivity(intent);
    }

    @Override
    protected BaseSearchResultAdapter getSearchResultAdapter() {
        // The adapter is built on the presenter's result list, so positions in the notify
        // callbacks match the adapter's items.
        return new TeamsSearchResultAdapter(getPresenter().getSearchResults());
    }
}
