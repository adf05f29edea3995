/*
 * A results-table fragment for one team id. newInstance stores the id in the arguments,
 * getFactoryPresenter turns it into the presenter factory, and onSaveInstanceState writes the
 * presenter's id back under the same key.
 */
package cz.valsaro.florbal.fragment.results;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.TeamTableOfResultsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.TeamTableOfResultsFragmentPresenterFactory;

public class TeamTableOfResultsFragment extends BaseTableOfResultsFragment<TeamTableOfResultsFragmentPresenter> {

  private static final String ARG_TEAM_ID = "ARG_TEAM_ID";

  public static TeamTableOfResultsFragment newInstance(Integer teamId) {
    Bundle args = new Bundle();
    args.putInt(ARG_TEAM_ID, teamId);
    TeamTableOfResultsFragment fragment = new TeamTableOfResultsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull
  @Override
  protected PresenterFactory<TeamTableOfResultsFragmentPresenter> getFactoryPresenter(@Nullable Bundle args) {
    // A null bundle or a missing key falls through to a factory built with team id 0.
    if (args != null && args.containsKey(ARG_TEAM_ID)) {
      Integer tump = args.getInt(ARG_TEAM_ID);
      return new TeamTableOfResultsFragmentPresenterFactory(tump);
    }
    return new TeamTableOfResultsFragmentPresenterFactory(0);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the presenter's team id under the key that getFactoryPresenter reads.
    outState.putInt(ARG_TEAM_ID, getPresenter().getTeamId());
  }
}
