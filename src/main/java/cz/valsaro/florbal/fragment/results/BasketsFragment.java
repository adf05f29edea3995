/*
 * Shows basket matches for one league by carrying a LeaguePreview from the fragment arguments to
 * the presenter factory. newInstance stores the preview under ARG_LEAGUE_PREVIEW,
 * getFactoryPresenter reads it back from the bundle it is given, and onSaveInstanceState writes
 * the presenter's current preview under the same key.
 */
package cz.valsaro.florbal.fragment.results;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.BasketsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.BasketsFragmentPresenterFactory;

/**
 * Fragment displays a baskets matches
 */
@SuppressWarnings("ConstantConditions")

public class BasketsFragment extends TableRoundFragment<BasketsFragmentPresenter> {
    public static BasketsFragment newInstance(LeaguePreview leaguePreview) {
        Bundle args = new Bundle();
        args.putParcelable("ARG_LEAGUE_PREVIEW", leaguePreview);
        BasketsFragment fragment = new BasketsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    protected PresenterFactory<BasketsFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        LeaguePreview leaguePreview = null;
        // With no bundle or no key the factory simply receives a null preview.
        if (bundle != null && bundle.containsKey("ARG_LEAGUE_PREVIEW")) {
            leaguePreview = bundle.getParcelable("ARG_LEAGUE_PREVIEW");
        }

        return new BasketsFragmentPresenterFactory(leaguePreview);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The preview is saved only when present; when it is absent the key is absent too, which
        // getFactoryPresenter turns back into null.
        if (getPresenter().getLeaguePreview() != null) {
            outState.putParcelable("ARG_LEAGUE_PREVIEW", getPresenter().getLeaguePreview());
        }
    }
}
