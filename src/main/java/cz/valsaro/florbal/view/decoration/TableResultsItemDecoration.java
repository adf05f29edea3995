package cz.valsaro.florbal.view.decoration;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.model.recycler.results.table.BaseTableResultItem;

/**
 * Divider between neighbouring team rows of a results table or basket; header rows get none.
 * Team rows are view type 0 in both lists (TABLE_ITEM_TEAM, ROUND_ITEM_TEAM).
 */
public class TableResultsItemDecoration extends DividerItemDecoration {

    public TableResultsItemDecoration() {
        super(R.drawable.draw_white_opacity10_separator);
    }

    @Override
    protected boolean isDividedType(int viewType) {
        return viewType == BaseTableResultItem.TABLE_ITEM_TEAM;
    }
}
