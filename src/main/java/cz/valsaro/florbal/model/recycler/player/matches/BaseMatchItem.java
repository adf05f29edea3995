/*
 * Shared base for player and goalie match rows, holding the match response plus a per-row expanded
 * flag.
 */
package cz.valsaro.florbal.model.recycler.player.matches;

import cz.valsaro.florbal.model.response.players.PlayerMatchResponse;

public abstract class BaseMatchItem {

    /**
     * Defaults to false, so every row starts collapsed until setExpanded is called.
     */
    private boolean mExpanded;
    private PlayerMatchResponse mPlayerMatchResponse;

    public BaseMatchItem(PlayerMatchResponse playerMatchResponse) {
        this.mPlayerMatchResponse = playerMatchResponse;
    }

    public PlayerMatchResponse getPlayerMatchResponse() {
        return mPlayerMatchResponse;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }
}
