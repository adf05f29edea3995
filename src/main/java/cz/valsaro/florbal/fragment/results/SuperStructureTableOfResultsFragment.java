/*
 * A results-table fragment keyed by a league preview and a superstructure id. newInstance packs
 * both into the arguments. getFactoryPresenter unpacks them to build the presenter factory, and
 * onSaveInstanceState writes the presenter's current values back under the same keys. The table
 * behaviour itself comes from BaseTableOfResultsFragment.
 */
package cz.valsaro.florbal.fragment.results;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.SuperStructureTableOfResultsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.SuperStructureTableOfResultsFragmentPresenterFactory;

public class SuperStructureTableOfResultsFragment extends BaseTableOfResultsFragment<SuperStructureTableOfResultsFragmentPresenter> {

  private static final String ARG_LEAGUE_PREVIEW = "ARG_LEAGUE_PREVIEW";
  private static final String ARG_SUPERSTRUCTURE_ID = "ARG_SUPERSTRUCTURE_ID";

  public static SuperStructureTableOfResultsFragment newInstance(LeaguePreview leaguePreview, int superStructureId) {
    Bundle args = new Bundle();
    args.putParcelable(ARG_LEAGUE_PREVIEW, leaguePreview);
    args.putInt(ARG_SUPERSTRUCTURE_ID, superStructureId);
    SuperStructureTableOfResultsFragment fragment = new SuperStructureTableOfResultsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull
  @Override
  protected PresenterFactory<SuperStructureTableOfResultsFragmentPresenter>
  getFactoryPresenter(@Nullable Bundle args) {
    // Both keys must be present to use the stored values. If the preview is there but the id is
    // missing, control falls through to the defaults below.
    if (args != null && args.containsKey(ARG_LEAGUE_PREVIEW)) {
      LeaguePreview leaguePreview = args.getParcelable(ARG_LEAGUE_PREVIEW);
      if (args.containsKey(ARG_SUPERSTRUCTURE_ID)) {
        int superstructureId = args.getInt(ARG_SUPERSTRUCTURE_ID);
        return new SuperStructureTableOfResultsFragmentPresenterFactory(leaguePreview, superstructureId);
      }
    }
    // Fallback when the bundle is null or a key is absent: no preview and id 0.
    return new SuperStructureTableOfResultsFragmentPresenterFactory(null, 0);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores the presenter's values rather than the original arguments, under the keys
    // getFactoryPresenter reads.
    outState.putParcelable(ARG_LEAGUE_PREVIEW, getPresenter().getLeaguePreview());
    outState.putInt(ARG_SUPERSTRUCTURE_ID, getPresenter().getSuperStructureId());
  }
}
