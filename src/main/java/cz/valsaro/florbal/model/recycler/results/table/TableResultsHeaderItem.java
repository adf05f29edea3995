package cz.valsaro.florbal.model.recycler.results.table;

import cz.valsaro.florbal.model.entity.results.TableItemObject;

import java.util.ArrayList;

/**
 * The header of the recycler view with all results for each team.
 * It consists only a specific configuration of the columns and that
 * columns hold value what means in each column.
 */

public class TableResultsHeaderItem implements BaseTableResultItem{

    private ArrayList<TableItemObject> mItems;

    public ArrayList<TableItemObject> getItems() {
        return mItems;
    }

    /**
     * The header row reports a view type distinct from team rows in the same list.
     */
    @Override
    public int getItemViewType() {
        return TABLE_ITEM_HEADER;
    }
}
