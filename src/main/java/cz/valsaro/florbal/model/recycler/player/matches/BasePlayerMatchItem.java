/*
 * Match-list row contract: player 0, loading 1, goalie 2.
 */
package cz.valsaro.florbal.model.recycler.player.matches;

public interface BasePlayerMatchItem {

    int PLAYER_MATCH_ITEM = 0;
    int MATCH_LOADING = 1;
    int GOALIE_MATCH_ITEM = 2;

    int getItemViewType();
}
