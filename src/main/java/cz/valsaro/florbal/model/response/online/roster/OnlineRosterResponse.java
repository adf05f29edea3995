/*
 * Top-level Gson wrapper for the roster reply; the rosters sit under the "players_list" key.
 */
package cz.valsaro.florbal.model.response.online.roster;

import com.google.gson.annotations.SerializedName;

public class OnlineRosterResponse {
    @SerializedName("players_list")
    private OnlinePlayerLists playersList;


    public OnlinePlayerLists getPlayersList() {
        return playersList;
    }
}
