/*
 * Live match statistics: the goal events plus the player scoring rows; the player rows arrive
 * under the JSON key "points", not "players".
 */
package cz.valsaro.florbal.model.response.online.stats;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineStatsResponse {
    @SerializedName("goals")
    private List<OnlineGoalDetail> goals;
    @SerializedName("points")
    private List<OnlineStatsPlayerResponse> players;


    public List<OnlineGoalDetail> getGoals() {
        return goals;
    }

    public List<OnlineStatsPlayerResponse> getPlayers() {
        return players;
    }
}
