/*
 * Shows results for one team. The integer team id is stored in the arguments, passed to the
 * presenter factory and written back from the presenter on save.
 */
package cz.valsaro.florbal.fragment.results;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.ResultsTeamFragmentPresenter;
import cz.valsaro.florbal.presenter.results.ResultsTeamFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.results.ResultsTeamFragmentView;

public class ResultsTeamFragment extends BaseResultsFragment<ResultsTeamFragmentPresenter, ResultsTeamFragmentView>
		implements ResultsTeamFragmentView {


	public static ResultsTeamFragment newInstance(Integer teamId) {
		Bundle args = new Bundle();
		// teamId is unboxed to int here, so a null teamId throws NullPointerException.
		args.putInt("ARG_TEAM_ID", teamId);
		ResultsTeamFragment fragment = new ResultsTeamFragment();
		fragment.setArguments(args);
		return fragment;
	}


	@NonNull
	@Override
	protected PresenterFactory<ResultsTeamFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
		// The conditional yields a boxed Integer, so a missing bundle or key gives a null team id
		// rather than 0.
		Integer teamId = bundle != null && bundle.containsKey("ARG_TEAM_ID") ? bundle.getInt("ARG_TEAM_ID") : null;
		return new ResultsTeamFragmentPresenterFactory(teamId);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("ARG_TEAM_ID", getPresenter().getTeamId());
	}


}
