/*
 * Wraps one goalie statistics response together with the league, superstructure and team names and
 * the expanded flag kept by ExpandableStatsItem, and reports GOALIE_STATS so an adapter picks the
 * goalie layout instead of the player one.
 */
package cz.valsaro.florbal.model.recycler.player.stats;

import cz.valsaro.florbal.model.response.players.stats.goalie.GoalieStatsResponse;

/**
 * The item that consists of the model
 * with the goalie's statistics.
 */
public class GoalieStatsItem extends ExpandableStatsItem {

    private GoalieStatsResponse mStatsResponse;

    public GoalieStatsItem(String leagueName, String superstructureName, String teamName,
                           GoalieStatsResponse statsResponse) {
        super(leagueName, superstructureName, teamName);
        this.mStatsResponse = statsResponse;
    }

    public GoalieStatsResponse getStatsResponse() {
        return mStatsResponse;
    }

    @Override
    public int getItemViewType() {
        return GOALIE_STATS;
    }
}
