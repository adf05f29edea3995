/*
 * Row with no data whose view type is always LOADING_ITEM.
 */
package cz.valsaro.florbal.model.recycler.schedule.list;

public class MatchLoadingItem implements BaseMatchItem {

    @Override
    public int getItemViewType() {
        return BaseMatchItem.LOADING_ITEM;
    }
}
