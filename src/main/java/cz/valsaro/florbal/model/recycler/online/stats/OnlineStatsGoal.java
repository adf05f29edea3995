/*
 * Stats row that wraps one goal detail response unchanged and reports the
 * ONLINE_STATS_GOALS_ASSIST view type, value 1 in the stats contract.
 */
package cz.valsaro.florbal.model.recycler.online.stats;

import cz.valsaro.florbal.model.response.online.stats.OnlineGoalDetail;

public class OnlineStatsGoal implements BaseOnlineStatsItem {

    private OnlineGoalDetail mOnlineGoalDetail;

    public OnlineStatsGoal(OnlineGoalDetail onlineGoalDetail) {
        mOnlineGoalDetail = onlineGoalDetail;
    }

    public OnlineGoalDetail getOnlineGoalDetail() {
        return mOnlineGoalDetail;
    }

    @Override
    public int getItemViewType() {
        return ONLINE_STATS_GOALS_ASSIST;
    }
}
