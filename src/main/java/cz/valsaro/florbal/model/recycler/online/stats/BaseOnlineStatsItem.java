/*
 * Stats row contract with three view types: header, goal and assist, player.
 */
package cz.valsaro.florbal.model.recycler.online.stats;

public interface BaseOnlineStatsItem {
    int ONLINE_STATS_HEADER = 0;
    int ONLINE_STATS_GOALS_ASSIST = 1;
    int ONLINE_STATS_PLAYER = 2;

    int getItemViewType();
}
