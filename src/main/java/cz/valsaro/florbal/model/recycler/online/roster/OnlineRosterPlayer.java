/*
 * Roster player row wrapping one player roster response and reporting the player view type; the
 * field is not final but nothing here changes it.
 */
package cz.valsaro.florbal.model.recycler.online.roster;

import cz.valsaro.florbal.model.response.online.roster.OnlinePlayerRoster;

public class OnlineRosterPlayer implements BaseOnlineRosterItem {

    private OnlinePlayerRoster mPlayerRoster;

    public OnlineRosterPlayer(OnlinePlayerRoster playerRoster) {
        mPlayerRoster = playerRoster;
    }

    public OnlinePlayerRoster getPlayerRoster() {
        return mPlayerRoster;
    }

    @Override
    public int getItemViewType() {
        return ONLINE_ROSTER_PLAYER;
    }
}
