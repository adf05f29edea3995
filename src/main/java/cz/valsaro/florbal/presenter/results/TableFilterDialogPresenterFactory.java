/*
 * Holds a filter list and a structure id, and creates a TableFilterDialogPresenter from them on
 * each create call.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.results.TableItemObject;
import cz.valsaro.florbal.presenter.PresenterFactory;

import java.util.ArrayList;

public class TableFilterDialogPresenterFactory implements PresenterFactory<TableFilterDialogPresenter> {

    /**
     * Stored by reference, so every presenter this factory makes receives the same list object and
     * sees any change made to it.
     */
    private ArrayList<TableItemObject> filterItems;
    private Integer structureId;

    public TableFilterDialogPresenterFactory(ArrayList<TableItemObject> filterItems, Integer structureId) {
        this.filterItems = filterItems;
        this.structureId = structureId;
    }

    @Override
    public TableFilterDialogPresenter create() {
        return new TableFilterDialogPresenter(filterItems, structureId);
    }
}
