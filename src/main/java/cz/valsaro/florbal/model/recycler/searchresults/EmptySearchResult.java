/*
 * Search row with no data whose view type is always ITEM_EMPTY.
 */
package cz.valsaro.florbal.model.recycler.searchresults;

public class EmptySearchResult implements BaseSearchResult {
    @Override
    public int getItemViewType() {
        return ITEM_EMPTY;
    }
}
