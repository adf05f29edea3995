/*
 * Shows the table of results for one basket of a division, identified by a division id and a
 * basket number. newInstance stores both as ints, getFactoryPresenter reads them back only when
 * both keys exist, and onSaveInstanceState writes the presenter's values under the same keys. It
 * also overrides getTableFilterDialog to supply a ManualBasketTableFilterDialog built from the
 * given items and colour.
 */
package cz.valsaro.florbal.fragment.results;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.valsaro.florbal.model.entity.results.TableItemObject;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.ManualBasketTableOfResultsFragmentPresenter;
import cz.valsaro.florbal.presenter.results.ManualBasketTableOfResultsFragmentPresenterFactory;

import java.util.ArrayList;

/**
 * Fragment displays a team table
 */
@SuppressWarnings("ConstantConditions")

public class ManualBasketTableOfResultsFragment extends BaseTableOfResultsFragment<ManualBasketTableOfResultsFragmentPresenter> {
    public static ManualBasketTableOfResultsFragment newInstance(Integer divisionId, Integer basketNumber) {
        Bundle args = new Bundle();
        // putInt takes a primitive int, so both divisionId and basketNumber must be non-null or
        // unboxing throws here.
        args.putInt("ARG_DIVISON_ID", divisionId);
        args.putInt("ARG_BASKET_NUMBER", basketNumber);
        ManualBasketTableOfResultsFragment fragment = new ManualBasketTableOfResultsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    protected PresenterFactory<ManualBasketTableOfResultsFragmentPresenter> getFactoryPresenter(@Nullable final Bundle bundle) {
        Integer divisionId = null;
        Integer basketNumber = null;
        // If either key is missing, both values stay null, so the factory never receives just one
        // of them.
        if (bundle != null && bundle.containsKey("ARG_DIVISON_ID") && bundle.containsKey("ARG_BASKET_NUMBER")) {
            divisionId = bundle.getInt("ARG_DIVISON_ID");
            basketNumber = bundle.getInt("ARG_BASKET_NUMBER");
        }

        return new ManualBasketTableOfResultsFragmentPresenterFactory(divisionId, basketNumber);
    }

    @Override
    public BaseTableFilterDialog getTableFilterDialog(ArrayList<TableItemObject> alTableItemObjects, Integer primaryColor) {
        return ManualBasketTableFilterDialog.newInstance(alTableItemObjects, primaryColor);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter's getters are unboxed into putInt as well, so both must be non-null
        // whenever state is saved.
        outState.putInt("ARG_DIVISON_ID", getPresenter().getDivisionId());
        outState.putInt("ARG_BASKET_NUMBER", getPresenter().getBasketNumber());
    }
}
