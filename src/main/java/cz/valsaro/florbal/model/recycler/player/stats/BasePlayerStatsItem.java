package cz.valsaro.florbal.model.recycler.player.stats;

/**
 * The base interface for player's and goalie's stats item.
 */
public interface BasePlayerStatsItem {
    int PLAYER_STATS = 0;
    int GOALIE_STATS = 1;
    int HEADER_STATS = 2;

    /**
     * Each implementation returns one of the constants above, so they must stay distinct.
     */
    int getItemViewType();
}
