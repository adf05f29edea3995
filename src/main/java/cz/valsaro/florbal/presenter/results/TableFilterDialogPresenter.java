/*
 * Filter dialog presenter that builds its options from the TableItemObject enum, not from the list
 * given to its constructor; that list and the structure id are only handed to the base class.
 */
package cz.valsaro.florbal.presenter.results;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import cz.valsaro.florbal.model.entity.results.TableItemObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TableFilterDialogPresenter extends BaseTableFilterDialogPresenter {

    public TableFilterDialogPresenter(ArrayList<TableItemObject> filterItems, Integer structureId) {
        super(filterItems, structureId);
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    @Override
    public List<TableItemObject> getFilterItems() {
        // Returns every TableItemObject value in declaration order except QUALIFICATION_POINTS,
        // MANUAL_QUALIFICATION_POINTS and TIES, as a new list built on each call.
        return Stream.of(Arrays.asList(TableItemObject.values()))
                .filterNot(item -> item.equals(TableItemObject.QUALIFICATION_POINTS)
                        || item.equals(TableItemObject.MANUAL_QUALIFICATION_POINTS)
                        || item.equals(TableItemObject.TIES))
                .collect(Collectors.<TableItemObject>toList());
    }
}
