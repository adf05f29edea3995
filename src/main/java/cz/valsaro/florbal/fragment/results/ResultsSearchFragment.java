/*
 * Reuses the leagues search screen for results by marking the selection as RESULTS and supplying
 * the results title string.
 */
package cz.valsaro.florbal.fragment.results;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.league.BaseLeagueDetailActivity;

public class ResultsSearchFragment extends BaseLeaguesSearchFragment {
	public static ResultsSearchFragment newInstance() {
		// Arguments are an empty bundle, because this screen needs no extra data.
		Bundle args = new Bundle();
		ResultsSearchFragment fragment = new ResultsSearchFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected BaseLeagueDetailActivity.LeagueSelectionType getSelectionType() {
		return BaseLeagueDetailActivity.LeagueSelectionType.RESULTS;
	}

	@Nullable
	@Override
	protected Integer getTitle() {
		return R.string.results_title;
	}
}
