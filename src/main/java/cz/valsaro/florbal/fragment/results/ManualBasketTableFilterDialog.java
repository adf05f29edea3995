/*
 * Filter dialog for a manually built basket table. newInstance packs the table items as a
 * Serializable list, plus an optional primary colour, into the arguments. getFactoryPresenter
 * unpacks both to build the filter presenter's factory, falling back to the app's colorPrimary
 * resource when no colour was supplied.
 */
package cz.valsaro.florbal.fragment.results;

import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.model.entity.results.TableItemObject;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.ManualTableFilterDialogPresenter;
import cz.valsaro.florbal.presenter.results.ManualTableFilterDialogPresenterFactory;

import java.util.ArrayList;

public class ManualBasketTableFilterDialog extends BaseTableFilterDialog<ManualTableFilterDialogPresenter> {
    public static ManualBasketTableFilterDialog newInstance(ArrayList<TableItemObject> alTableItemObjects, @ColorInt @Nullable Integer primaryColor) {
        Bundle args = new Bundle();
        args.putSerializable("ARG_FILTER_ITEMS", alTableItemObjects);
        // A null colour is left out of the arguments so that the fallback in getFactoryPresenter
        // applies.
        if (primaryColor != null) {
            args.putInt("ARG_PRIMARY_COLOR", primaryColor);
        }

        ManualBasketTableFilterDialog fragment = new ManualBasketTableFilterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    protected PresenterFactory<ManualTableFilterDialogPresenter> getFactoryPresenter(@Nullable final Bundle bundle) {
        ArrayList<TableItemObject> filterItems = null;
        Integer primaryColor = null;
        if (bundle != null) {
            if (bundle.containsKey("ARG_FILTER_ITEMS")) {
                // The raw ArrayList cast is unchecked; it returns whatever list newInstance
                // stored.
                filterItems = (ArrayList) bundle.getSerializable("ARG_FILTER_ITEMS");
            }

            // requireContext needs the dialog to be attached here. With a null bundle this line is
            // skipped, and both the items and the colour reach the factory as null.
            primaryColor = bundle.getInt("ARG_PRIMARY_COLOR", ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        }

        return new ManualTableFilterDialogPresenterFactory(filterItems, primaryColor);
    }
}
