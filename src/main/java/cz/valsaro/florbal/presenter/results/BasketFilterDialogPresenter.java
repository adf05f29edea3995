/*
 * Tracks which RoundItemObject entries are selected in the basket filter dialog, allowing at most
 * three. An item that is already selected is removed. A new item is added only while fewer than
 * three are chosen, and otherwise the view shows the full error and redraws that row. The list
 * from the constructor is edited in place.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.results.RoundItemObject;
import cz.valsaro.florbal.presenter.BasePresenter;

import java.util.ArrayList;

public class BasketFilterDialogPresenter extends BasePresenter<BasketFilterDialogView> {

    private ArrayList<RoundItemObject> selectedFilters;

    public BasketFilterDialogPresenter(ArrayList<RoundItemObject> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    @Override
    protected void inject() {
        // Injects this presenter through the component supplied by the base class.
        getPresenterComponent().inject(this);
    }

    public ArrayList<RoundItemObject> getSelectedFilters() {
        return selectedFilters;
    }

    public void onSelectedChange(RoundItemObject league, int position) {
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
        // With three selections the size reaches 3 and any further add is refused.
        return selectedFilters.size() >= 3;
    }
}
