/*
 * View type contract for playoff lists: series rows are 0, headers 1.
 */
package cz.valsaro.florbal.model.recycler.results.playoff;

public interface BaseSeriesItem {
    int SERIES_ITEM = 0;
    int PLAY_OFF_HEADER = 1;
    int getItemViewType();
}
