/*
 * Shows one bracket round identified by a round id. newInstance stores the id as a long argument,
 * getFactoryPresenter hands it to the presenter factory, and onSaveInstanceState puts the
 * presenter's round id back under the same key.
 */
package cz.valsaro.florbal.fragment.results;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.BracketRoundFragmentPresenter;
import cz.valsaro.florbal.presenter.results.BracketRoundFragmentPresenterFactory;

/**
 * Fragment displays a bracket round
 */
@SuppressWarnings("ConstantConditions")

public class BracketRoundFragment extends TableRoundFragment<BracketRoundFragmentPresenter> {
    public static BracketRoundFragment newInstance(long roundId) {
        Bundle args = new Bundle();
        args.putLong("ARG_ROUND_ID", roundId);
        BracketRoundFragment fragment = new BracketRoundFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    protected PresenterFactory<BracketRoundFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        // Defaults to 0 when the bundle or the key is missing, so the factory always receives a
        // number.
        long roundId = 0;
        if (bundle != null && bundle.containsKey("ARG_ROUND_ID")) {
            roundId = bundle.getLong("ARG_ROUND_ID");
        }

        return new BracketRoundFragmentPresenterFactory(roundId);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // getRoundId returns a boxed value; the null check keeps a null from being unboxed into
        // putLong.
        if (getPresenter().getRoundId() != null) {
            outState.putLong("ARG_ROUND_ID", getPresenter().getRoundId());
        }
    }
}
