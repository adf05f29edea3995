/*
 * Stats row with no data whose view type is always STATS_LOADING.
 */
package cz.valsaro.florbal.model.recycler.stats;

public class StatsLoading implements BaseStatsItem {

    @Override
    public int getItemViewType() {
        return STATS_LOADING;
    }
}
