/*
 * Goalie match row: same data and expand state as the base class, differing from a player row only
 * in its view type.
 */
package cz.valsaro.florbal.model.recycler.player.matches;

import cz.valsaro.florbal.model.response.players.PlayerMatchResponse;

public class GoalieMatchItem extends BaseMatchItem implements BasePlayerMatchItem {

    public GoalieMatchItem(PlayerMatchResponse playerMatchResponse) {
        super(playerMatchResponse);
    }

    @Override
    public int getItemViewType() {
        return GOALIE_MATCH_ITEM;
    }

}
