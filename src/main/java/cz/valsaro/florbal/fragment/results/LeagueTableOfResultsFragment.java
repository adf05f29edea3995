/*
 * Shows a team table for one league. newInstance puts the LeaguePreview into the arguments,
 * getFactoryPresenter reads it back for the presenter factory and falls back to null when it is
 * absent, and onSaveInstanceState saves the presenter's preview under the same key.
 */
package cz.valsaro.florbal.fragment.results;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.LeagueTableOfResultsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.LeagueTableOfResultsFragmentPresenterFactory;

/**
 * Fragment displays a team table
 */
@SuppressWarnings("ConstantConditions")

public class LeagueTableOfResultsFragment extends BaseTableOfResultsFragment<LeagueTableOfResultsFragmentPresenter> {
    public static LeagueTableOfResultsFragment newInstance(LeaguePreview leaguePreview) {
        Bundle args = new Bundle();
        args.putParcelable("ARG_LEAGUE_PREVIEW", leaguePreview);
        LeagueTableOfResultsFragment fragment = new LeagueTableOfResultsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    protected PresenterFactory<LeagueTableOfResultsFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        LeaguePreview leaguePreview = null;
        if (bundle != null && bundle.containsKey("ARG_LEAGUE_PREVIEW")) {
            leaguePreview = bundle.getParcelable("ARG_LEAGUE_PREVIEW");
        }

        return new LeagueTableOfResultsFragmentPresenterFactory(leaguePreview);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Unlike BasketsFragment, the preview is written even when it is null. In that case
        // getParcelable on restore yields null, so the factory gets the same null it would get if
        // the key were missing.
        outState.putParcelable("ARG_LEAGUE_PREVIEW", getPresenter().getLeaguePreview());
    }
}
