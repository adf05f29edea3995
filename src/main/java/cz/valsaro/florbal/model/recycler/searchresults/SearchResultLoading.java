/*
 * Search row with no data whose view type is always ITEM_LOADING.
 */
package cz.valsaro.florbal.model.recycler.searchresults;

public class SearchResultLoading implements BaseSearchResult {
    @Override
    public int getItemViewType() {
        return ITEM_LOADING;
    }
}
