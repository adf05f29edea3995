/*
 * Specialises the table filter dialog for manual tables by fixing the columns the user may pick
 * from. The chosen items and the id are handed unchanged to the base dialog presenter.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.results.TableItemObject;

import java.util.ArrayList;
import java.util.List;

public class ManualTableFilterDialogPresenter extends BaseTableFilterDialogPresenter {

    public ManualTableFilterDialogPresenter(ArrayList<TableItemObject> items, Integer roundId) {
        super(items, roundId);
    }

    @Override
    public List<TableItemObject> getFilterItems() {
        // A fresh list is built on each call, in this fixed order ending with the manual
        // qualification points column, so callers may change it freely.
        List<TableItemObject> items = new ArrayList<>();
        items.add(TableItemObject.MATCHES);
        items.add(TableItemObject.WINS);
        items.add(TableItemObject.TIES);
        items.add(TableItemObject.LOSES);
        items.add(TableItemObject.GOALS_SCORED);
        items.add(TableItemObject.GOALS_RECEIVED);
        items.add(TableItemObject.POINTS);
        items.add(TableItemObject.MANUAL_QUALIFICATION_POINTS);
        return items;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }
}
