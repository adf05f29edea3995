/*
 * News-list row contract: article rows report 0, the loading row reports 1.
 */
package cz.valsaro.florbal.model.recycler.news.list;

public interface BaseNewsItem {
    int ITEM_ARTICLE = 0;
    int ITEM_LOADING = 1;

    int getItemViewType();
}
