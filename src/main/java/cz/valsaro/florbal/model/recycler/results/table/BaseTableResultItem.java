package cz.valsaro.florbal.model.recycler.results.table;

/**
 * The base interface for all table results items, such as header of
 * the recycler view and the row that represents all the results
 * for the specific team in the superstructure.
 */
public interface BaseTableResultItem {

    int TABLE_ITEM_TEAM = 0;
    int TABLE_ITEM_HEADER = 1;

    /**
     * Team rows and the header row are told apart only by this value.
     */
    int getItemViewType();
}
