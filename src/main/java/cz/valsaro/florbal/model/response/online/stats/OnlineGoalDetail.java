/*
 * Describes one goal event from a live match feed as Gson reads it: the scorer and the assisting
 * player by name and jersey number, the team logo, the time and the running state. Every value,
 * jersey numbers and time included, stays a raw string, so callers must parse numbers themselves
 * and handle null whenever a key is absent or null in the JSON.
 */
package cz.valsaro.florbal.model.response.online.stats;

import com.google.gson.annotations.SerializedName;

public class OnlineGoalDetail {
    @SerializedName("actual_state")
    private String actualState;
    @SerializedName("player_assist_jersey_number")
    private String playerAssistJerseyNumber;
    @SerializedName("player_assist_name")
    private String playerAssistName;
    @SerializedName("player_goal_jersey_number")
    private String playerGoalJerseyNumber;
    @SerializedName("player_goal_name")
    private String playerGoalName;
    @SerializedName("player_team_logo")
    private String playerTeamLogo;
    @SerializedName("time")
    private String time;


    public String getActualState() {
        return actualState;
    }

    public String getPlayerAssistJerseyNumber() {
        return playerAssistJerseyNumber;
    }

    public String getPlayerAssistName() {
        return playerAssistName;
    }

    public String getPlayerGoalJerseyNumber() {
        return playerGoalJerseyNumber;
    }

    public String getPlayerGoalName() {
        return playerGoalName;
    }

    public String getPlayerTeamLogo() {
        return playerTeamLogo;
    }

    public String getTime() {
        return time;
    }
}
