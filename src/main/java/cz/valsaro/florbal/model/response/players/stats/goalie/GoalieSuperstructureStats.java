/*
 * Groups goalie statistics rows under one superstructure and position, between
 * GoalieStatsDetailResponse and its GoalieStatsResponse rows. Gson fills the fields and the
 * getters hand them out unchanged.
 */
package cz.valsaro.florbal.model.response.players.stats.goalie;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoalieSuperstructureStats {

    @SerializedName("position_abbr")
    private String positionAbbr;

    @SerializedName("position_name")
    private String positionName;

    /**
     * A list, so one superstructure may carry several rows; it is null if the key is missing.
     */
    @SerializedName("stats")
    private List<GoalieStatsResponse> stats;

    @SerializedName("superstructure_id")
    private String superstructureId;

    @SerializedName("superstructure_name")
    private String superstructureName;

    public String getPositionAbbr() {
        return positionAbbr;
    }

    public String getPositionName() {
        return positionName;
    }

    public List<GoalieStatsResponse> getStats() {
        return stats;
    }

    public String getSuperstructureId() {
        return superstructureId;
    }

    public String getSuperstructureName() {
        return superstructureName;
    }
}
