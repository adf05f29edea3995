/*
 * Search result rows report one of five view-type codes, 0 to 4.
 */
package cz.valsaro.florbal.model.recycler.searchresults;

public interface BaseSearchResult {

    int ITEM_LOADING = 0;
    int ITEM_EMPTY = 1;
    int ITEM_ERROR = 2;
    int ITEM_PLAYER = 3;
    int ITEM_TEAM = 4;

    int getItemViewType();

}
