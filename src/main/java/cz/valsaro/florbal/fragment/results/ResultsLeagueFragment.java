/*
 * Shows a league's results and opens a detail or live screen for a chosen match. The league
 * preview is stored in the fragment arguments under one key and handed to the presenter factory.
 * When state is saved, the preview is written back from the presenter under the same key. Both
 * navigation callbacks add the league's division id to the intent only when the preview reports a
 * division.
 */
package cz.valsaro.florbal.fragment.results;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.online.OnlineActivity;
import cz.valsaro.florbal.activity.results.MatchResultDetailActivity;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.ResultsLeagueFragmentPresenter;
import cz.valsaro.florbal.presenter.results.ResultsLeagueFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.results.ResultsLeagueFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;

public class ResultsLeagueFragment extends BaseResultsFragment<ResultsLeagueFragmentPresenter, ResultsLeagueFragmentView>
		implements ResultsLeagueFragmentView {

	@BindView(R.id.recyclerResults)
	RecyclerView mRecyclerResults;

	@BindView(R.id.loadingResults)
	LoadingView mLoadingResults;

	public static ResultsLeagueFragment newInstance(LeaguePreview leaguePreview) {
		Bundle args = new Bundle();
		// This key must match the one read in getFactoryPresenter and the one written in
		// onSaveInstanceState.
		args.putParcelable("ARG_LEAGUE_PREVIEW", leaguePreview);
		ResultsLeagueFragment fragment = new ResultsLeagueFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@NonNull
	@Override
	protected PresenterFactory<ResultsLeagueFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
		// With no bundle, or no key in it, the factory gets null.
		LeaguePreview leaguePreview = bundle != null &&
				bundle.containsKey("ARG_LEAGUE_PREVIEW") ?
				bundle.getParcelable("ARG_LEAGUE_PREVIEW") : null;
		return new ResultsLeagueFragmentPresenterFactory(leaguePreview);
	}

	@Override
	public void notifyGoToMatchDetail(MatchItem matchItem) {
		// With a division, the preview's division id goes in as an extra argument and the method
		// returns after one start; otherwise the overload without it is used.
		if (getPresenter().getLeaguePreview().hasDivision()) {
			startActivity(MatchResultDetailActivity.
					createStartIntent(getBaseActivity(),
							matchItem, getPresenter().getLeaguePreview().getBasketDivisionId()));
			return;
		}

		startActivity(MatchResultDetailActivity.
				createStartIntent(getBaseActivity(),
						matchItem));
	}

	@Override
	public void notifyOnOnlineClick(MatchItem matchItem) {
		// The division split works the same way as for match detail, but only the match record id
		// is passed, not the whole match item.
		if (getPresenter().getLeaguePreview().hasDivision()) {
			startActivity(OnlineActivity.
					createStartIntent(getBaseActivity(),
							matchItem.getMatch().getMatchRecordId(),
							getPresenter().getLeaguePreview().getBasketDivisionId()));
			return;
		}

		startActivity(OnlineActivity.
				createStartIntent(getBaseActivity(),
						matchItem.getMatch().getMatchRecordId()));
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the presenter's current preview under the key that getFactoryPresenter reads, so a
		// bundle restored from here yields that preview.
		outState.putParcelable("ARG_LEAGUE_PREVIEW", getPresenter().getLeaguePreview());
	}
}
