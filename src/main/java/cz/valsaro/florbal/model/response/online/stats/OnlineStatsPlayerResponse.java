/*
 * One row of a live player scoring table as Gson reads it: player and team identity, an order
 * value, and a nested PointDetail carrying goal and assist counts. The numbers are boxed Integer,
 * so a missing or null JSON value stays null rather than zero, and unboxing such a value throws a
 * NullPointerException.
 */
package cz.valsaro.florbal.model.response.online.stats;

import com.google.gson.annotations.SerializedName;

public class OnlineStatsPlayerResponse {
    @SerializedName("order")
    private Integer order;
    @SerializedName("player_id")
    private Integer playerId;
    @SerializedName("player_name")
    private String playerName;
    @SerializedName("points")
    private PointDetail points;
    @SerializedName("team_id")
    private Integer teamId;
    @SerializedName("team_name")
    private String teamName;


    public Integer getOrder() {
        return order;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public PointDetail getPoints() {
        return points;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }
}
