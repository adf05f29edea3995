/*
 * Stateless placeholder row that only reports the news loading view type.
 */
package cz.valsaro.florbal.model.recycler.news.list;

public class NewsLoadingItem implements BaseNewsItem {

    @Override
    public int getItemViewType() {
        return ITEM_LOADING;
    }
}
