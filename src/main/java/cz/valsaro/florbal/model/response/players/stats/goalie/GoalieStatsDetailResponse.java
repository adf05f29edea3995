/*
 * Holds one goalie's statistics for one competition and team, as Gson reads them from JSON. The
 * top level carries competition and team identity, plus a list of GoalieSuperstructureStats
 * entries, each with its own list of GoalieStatsResponse rows. There are no setters, so only
 * deserialization fills the fields.
 */
package cz.valsaro.florbal.model.response.players.stats.goalie;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoalieStatsDetailResponse {

    @SerializedName("competition_id")
    private int competitionId;

    @SerializedName("competition_name")
    private String competitionName;

    @SerializedName("superstructures")
    private List<GoalieSuperstructureStats> superstructures;

    @SerializedName("team_club_id")
    private int teamClubId;

    @SerializedName("team_club_name")
    private String teamClubName;

    /**
     * Kept as a String although team_club_id is an int, so Gson accepts either a JSON number or a
     * JSON string for this key.
     */
    @SerializedName("team_id")
    private String teamId;

    @SerializedName("team_name")
    private String teamName;

    public int getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public List<GoalieSuperstructureStats> getSuperstructures() {
        return superstructures;
    }

    public int getTeamClubId() {
        return teamClubId;
    }

    public String getTeamClubName() {
        return teamClubName;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }
}
