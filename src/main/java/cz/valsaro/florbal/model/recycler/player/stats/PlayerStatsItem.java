/*
 * Wraps one player statistics response together with the league, superstructure and team names and
 * the expanded flag kept by ExpandableStatsItem, and reports PLAYER_STATS so an adapter picks the
 * player layout instead of the goalie one.
 */
package cz.valsaro.florbal.model.recycler.player.stats;

import cz.valsaro.florbal.model.response.players.stats.player.PlayerStatsResponse;

/**
 * The item that consists of the model with the player's statistics.
 */
public class PlayerStatsItem extends ExpandableStatsItem {

    private PlayerStatsResponse mStatsResponse;

    public PlayerStatsItem(String leagueName, String superstructureName, String teamName,
                           PlayerStatsResponse statsResponse) {
        super(leagueName, superstructureName, teamName);
        this.mStatsResponse = statsResponse;
    }

    public PlayerStatsResponse getStatsResponse() {
        return mStatsResponse;
    }

    @Override
    public int getItemViewType() {
        return PLAYER_STATS;
    }
}
