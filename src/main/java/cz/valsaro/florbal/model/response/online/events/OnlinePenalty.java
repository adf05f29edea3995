/*
 * Gson-mapped penalty from a live match feed: the penalized team's id, the penalty type and the
 * main player, all kept as raw strings.
 */
package cz.valsaro.florbal.model.response.online.events;

import com.google.gson.annotations.SerializedName;

public class OnlinePenalty {

    @SerializedName("team_id")
    private String teamId;

    @SerializedName("penalty_type")
    private String penaltyType;

    @SerializedName("player_main")
    private String playerMain;

    public String getPenaltyType() {
        return penaltyType;
    }

    public String getPlayerMain() {
        return playerMain;
    }

    public String getTeamId() {
        return teamId;
    }
}
