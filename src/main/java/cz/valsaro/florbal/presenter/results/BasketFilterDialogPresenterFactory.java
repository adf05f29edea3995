/*
 * Builds a BasketFilterDialogPresenter around the stored selection. Every create call hands over
 * the same list reference, so edits made by one presenter are seen by the next.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.results.RoundItemObject;
import cz.valsaro.florbal.presenter.PresenterFactory;

import java.util.ArrayList;

public class BasketFilterDialogPresenterFactory implements PresenterFactory<BasketFilterDialogPresenter> {

    private ArrayList<RoundItemObject> selectedFilters;

    public BasketFilterDialogPresenterFactory(ArrayList<RoundItemObject> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    @Override
    public BasketFilterDialogPresenter create() {
        return new BasketFilterDialogPresenter(selectedFilters);
    }
}
