/*
 * A filter dialog for table items that can be tinted with an optional primary colour. newInstance
 * stores the item list as a Serializable and stores the colour only when one is given.
 * getFactoryPresenter reads both back and hands them to the presenter factory, falling back to the
 * app's colorPrimary when no colour was stored.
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
import cz.valsaro.florbal.presenter.results.TableFilterDialogPresenter;
import cz.valsaro.florbal.presenter.results.TableFilterDialogPresenterFactory;

import java.util.ArrayList;

public class TableFilterDialog extends BaseTableFilterDialog<TableFilterDialogPresenter> {

  private static final String ARG_FILTER_ITEMS = "ARG_FILTER_ITEMS";
  private static final String ARG_PRIMARY_COLOR = "ARG_PRIMARY_COLOR";

  public static TableFilterDialog newInstance(ArrayList<TableItemObject> filterItems,
                                              @ColorInt @Nullable Integer primaryColor) {
    Bundle args = new Bundle();
    args.putSerializable(ARG_FILTER_ITEMS, filterItems);

    // A null colour leaves the key out, and getFactoryPresenter then substitutes the default.
    if (primaryColor != null) {
      args.putInt(ARG_PRIMARY_COLOR, primaryColor);
    }

    TableFilterDialog fragment = new TableFilterDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull
  @Override
  protected PresenterFactory<TableFilterDialogPresenter> getFactoryPresenter(@Nullable Bundle args) {
    ArrayList<TableItemObject> filterItems = null;
    @ColorInt Integer primaryColor = null;

    if (args != null) {
      if (args.containsKey(ARG_FILTER_ITEMS)) {
        filterItems = (ArrayList<TableItemObject>) args.getSerializable(ARG_FILTER_ITEMS);
      }
      // getInt returns the colorPrimary resource as its default when the key is absent.
      // requireContext throws if the dialog is not attached. When args is null this line is
      // skipped and the colour stays null.
      primaryColor = args.getInt(ARG_PRIMARY_COLOR, ContextCompat.getColor(requireContext(), R.color.colorPrimary));
    }

    return new TableFilterDialogPresenterFactory(filterItems, primaryColor);
  }
}
