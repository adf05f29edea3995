/*
 * Player match row: inherits the response and expanded flag, and reports PLAYER_MATCH_ITEM so it
 * is told apart from goalie rows.
 */
package cz.valsaro.florbal.model.recycler.player.matches;

import cz.valsaro.florbal.model.response.players.PlayerMatchResponse;

public class PlayerMatchItem extends BaseMatchItem implements BasePlayerMatchItem {

    public PlayerMatchItem(PlayerMatchResponse playerMatchResponse) {
        super(playerMatchResponse);
    }

    @Override
    public int getItemViewType() {
        return PLAYER_MATCH_ITEM;
    }
}
