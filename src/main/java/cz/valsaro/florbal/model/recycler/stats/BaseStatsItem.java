/*
 * Stats list rows report one of three view-type codes, 0 to 2.
 */
package cz.valsaro.florbal.model.recycler.stats;

public interface BaseStatsItem {

    int STATS_HEADER = 0;
    int STATS_ITEM = 1;
    int STATS_LOADING = 2;

    int getItemViewType();

}
