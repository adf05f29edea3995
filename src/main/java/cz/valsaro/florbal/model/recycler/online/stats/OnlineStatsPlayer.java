/*
 * Stats player row that wraps one player statistics response unchanged and reports view type 2,
 * the last of the three stats row kinds.
 */
package cz.valsaro.florbal.model.recycler.online.stats;

import cz.valsaro.florbal.model.response.online.stats.OnlineStatsPlayerResponse;

public class OnlineStatsPlayer implements BaseOnlineStatsItem {

    private OnlineStatsPlayerResponse mPlayerResponse;

    public OnlineStatsPlayer(OnlineStatsPlayerResponse playerResponse) {
        mPlayerResponse = playerResponse;
    }

    public OnlineStatsPlayerResponse getPlayerResponse() {
        return mPlayerResponse;
    }

    @Override
    public int getItemViewType() {
        return ONLINE_STATS_PLAYER;
    }
}
