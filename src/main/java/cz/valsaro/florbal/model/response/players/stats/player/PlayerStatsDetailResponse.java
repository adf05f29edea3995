/*
 * Holds a field player's statistics for one competition and team. Gson deserializes it with the
 * same keys and shape as the goalie version, but it nests PlayerSuperstructureStats, which in turn
 * hold PlayerStatsResponse rows.
 */
package cz.valsaro.florbal.model.response.players.stats.player;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerStatsDetailResponse {
    @SerializedName("competition_id")
    private int competitionId;

    @SerializedName("competition_name")
    private String competitionName;

    @SerializedName("superstructures")
    private List<PlayerSuperstructureStats> superstructures;

    @SerializedName("team_club_id")
    private int teamClubId;

    @SerializedName("team_club_name")
    private String teamClubName;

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

    /**
     * Returns the list Gson built, not a copy, so a caller that edits it changes this object. It
     * is null when the JSON has no superstructures key.
     */
    public List<PlayerSuperstructureStats> getSuperstructures() {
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
