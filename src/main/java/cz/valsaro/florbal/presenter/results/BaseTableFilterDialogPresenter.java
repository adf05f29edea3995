/*
 * Keeps the selected TableItemObject entries of a filter dialog, capped at three. onSelectedChange
 * removes an item that is already selected and adds an unselected one while fewer than three are
 * chosen. Otherwise it leaves the selection as it is, shows the full error and asks the view to
 * redraw that row. The caller's list is edited in place and is the one returned by
 * getSelectedFilters. Subclasses supply the choices through getFilterItems.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.results.TableItemObject;
import cz.valsaro.florbal.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base presenter for filter dialog for table of results.
 *
 */
public abstract class BaseTableFilterDialogPresenter extends BasePresenter<BaseTableFilterDialogView> {

    private Integer primaryColor;
    private ArrayList<TableItemObject> selectedFilters;

    public BaseTableFilterDialogPresenter(ArrayList<TableItemObject> selectedFilters, Integer primaryColor) {
        this.selectedFilters = selectedFilters;
        this.primaryColor = primaryColor;
    }

    public Integer getPrimaryColor() {
        return primaryColor;
    }

    public ArrayList<TableItemObject> getSelectedFilters() {
        return selectedFilters;
    }

    public void onSelectedChange(TableItemObject league, int position) {
        if (!selectedFilters.contains(league)) {
            if (isFilterDataFull()) {
                notifyViewFilterFull();
                notifyViewItemChanged(position);
            } else {
                selectedFilters.add(league);
            }
        } else {
            selectedFilters.remove(league);
        }
    }

    private void notifyViewItemChanged(int position) {
        if (isViewAttached()) {
            getView().notifyItemChanged(position);
        }
    }

    private void notifyViewFilterFull() {
        if (isViewAttached()) {
            getView().notifyWithFullError();
        }
    }

    private boolean isFilterDataFull() {
        // With three items selected, size 3 meets the limit and a fourth is refused, while a
        // deselect still works.
        return selectedFilters.size() >= 3;
    }

    public abstract List<TableItemObject> getFilterItems();
}
