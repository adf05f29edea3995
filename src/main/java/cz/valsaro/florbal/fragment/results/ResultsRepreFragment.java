/*
 * Shows results for the item carried by a RepreMenuButton, which is kept in the arguments under
 * one key and passed to the presenter factory. The list uses a MatchWithDateAdapter over the
 * presenter's result items, and this fragment supplies no item decoration. On save it writes the
 * presenter's current value back under the same key.
 */
package cz.valsaro.florbal.fragment.results;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.valsaro.florbal.adapter.results.MatchWithDateAdapter;
import cz.valsaro.florbal.adapter.results.ResultsAdapter;
import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.ResultsRepreFragmentPresenter;
import cz.valsaro.florbal.presenter.results.ResultsRepreFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.results.ResultsRepreFragmentView;
import cz.valsaro.florbal.presenter.results.ResultsTeamFragmentView;
import cz.valsaro.florbal.view.decoration.ScheduleResultItemDecoration;

public class ResultsRepreFragment extends BaseResultsFragment<ResultsRepreFragmentPresenter, ResultsRepreFragmentView>
		implements ResultsTeamFragmentView {

	public static ResultsRepreFragment newInstance(RepreMenuButton repreMenuButton) {
		Bundle args = new Bundle();
		// ARG_REPRE_WRAPPER is also read in getFactoryPresenter and written in
		// onSaveInstanceState, so all three uses must keep the same key.
		args.putParcelable("ARG_REPRE_WRAPPER", repreMenuButton);
		ResultsRepreFragment fragment = new ResultsRepreFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@NonNull
	@Override
	protected PresenterFactory<ResultsRepreFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
		// The factory gets null when there is no bundle or it lacks the key.
		RepreMenuButton repreWrapper = bundle != null &&
				bundle.containsKey("ARG_REPRE_WRAPPER") ?
				bundle.getParcelable("ARG_REPRE_WRAPPER") : null;
		return new ResultsRepreFragmentPresenterFactory(repreWrapper);
	}

	@NonNull
	@Override
	protected ResultsAdapter getResultsAdapter() {
		// The presenter supplies the items and is also passed as the adapter's second argument.
		return new MatchWithDateAdapter(getPresenter().getResultItems(), getPresenter());
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("ARG_REPRE_WRAPPER", getPresenter().getRepreWrapper());
	}

	@Override
	protected ScheduleResultItemDecoration getItemDecoration() {
		// No decoration object is supplied for this list.
		return null;
	}
}
