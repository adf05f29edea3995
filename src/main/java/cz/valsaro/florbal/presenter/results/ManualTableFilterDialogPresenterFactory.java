/*
 * Builds a manual filter dialog presenter from a stored selection and division id, passing the
 * division id as the second constructor argument. Every presenter it makes shares the same items
 * list reference.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.results.TableItemObject;
import cz.valsaro.florbal.presenter.PresenterFactory;

import java.util.ArrayList;

public class ManualTableFilterDialogPresenterFactory implements PresenterFactory<ManualTableFilterDialogPresenter> {

    private ArrayList<TableItemObject> items;
    private Integer divisionId;

    public ManualTableFilterDialogPresenterFactory(ArrayList<TableItemObject> items, Integer divisionId) {
        this.items = items;
        this.divisionId = divisionId;
    }

    @Override
    public ManualTableFilterDialogPresenter create() {
        return new ManualTableFilterDialogPresenter(items, divisionId);
    }
}
