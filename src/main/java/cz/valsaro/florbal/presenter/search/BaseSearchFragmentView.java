/*
 * Receives position-based change notices for the search result list, one for each insert and
 * removal the presenter makes, so the shown rows match searchResults.
 */
package cz.valsaro.florbal.presenter.search;

import cz.valsaro.florbal.presenter.BaseView;

public interface BaseSearchFragmentView extends BaseView {

    void notifySearchItemInserted(int position);

    void notifySearchItemRangeInserted(int position, int itemCount);

    void notifySearchItemRangeRemoved(int position, int itemCount);

    void notifySearchItemRemoved(int position);

}
