/*
 * Adapts the shared search screen to players. It supplies the players presenter factory, the
 * screen title and an adapter over the presenter's results, and it opens a player's detail screen
 * when the presenter calls goToPlayerDetail. The adapter and the presenter share one result list,
 * and that shared list is how search updates reach the recycler.
 */
package cz.valsaro.florbal.fragment.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.player.PlayerDetailActivity;
import cz.valsaro.florbal.adapter.favourites.BaseSearchResultAdapter;
import cz.valsaro.florbal.adapter.favourites.PlayersSearchResultAdapter;
import cz.valsaro.florbal.model.recycler.searchresults.PlayerSearchResult;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.search.PlayersFragmentPresenter;
import cz.valsaro.florbal.presenter.search.PlayersFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.search.PlayersFragmentView;

public class PlayersFragment extends BaseSearchFragment<PlayerSearchResult, PlayersFragmentPresenter, PlayersFragmentView> implements PlayersFragmentView {

    /**
     * The arguments bundle is empty because the fragment takes no parameters. It is set so that
     * getArguments is non-null.
     */
    public static PlayersFragment newInstance() {
        Bundle args = new Bundle();
        PlayersFragment fragment = new PlayersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<PlayersFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        return new PlayersFragmentPresenterFactory();
    }

    @Nullable
    @Override
    protected Integer getTitle() {
        return R.string.players_title;
    }

    @Override
    public void goToPlayerDetail(PlayerSearchResult playerSearchResult) {
        // The player id is taken from the search result's preview response and turned into an
        // Integer with Integer.valueOf to build the detail screen's start intent.
        Intent intent = PlayerDetailActivity.createStartIntent(getBaseActivity(), Integer.valueOf(playerSearchResult.getPlayerPreviewResponse().getPlayerId()));
        startActivity(intent);
    }

    @Override
    protected BaseSearchResultAdapter getSearchResultAdapter() {
        // The adapter wraps the presenter's own result list, so the notify callbacks from the
        // presenter line up with what the adapter shows.
        return new PlayersSearchResultAdapter(getPresenter().getSearchResults());
    }
}
