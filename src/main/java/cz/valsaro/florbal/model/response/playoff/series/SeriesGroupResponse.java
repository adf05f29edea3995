/*
 * Describes one bracket group of a playoff, with its round, competition and superstructure
 * details. It holds the series played in that group as SeriesDetailResponse objects, and Gson
 * fills it from JSON. Unlike the series it holds, this class is not Parcelable.
 */
package cz.valsaro.florbal.model.response.playoff.series;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesGroupResponse {
    @SerializedName("bracket_round_id")
    private int bracketRoundId;

    @SerializedName("bracket_round_title")
    private String bracketRoundTitle;

    @SerializedName("bracket_serie_title")
    private String bracketSerieTitle;

    @SerializedName("bracket_serie_type_id")
    private int bracketSerieTypeId;

    @SerializedName("competition_id")
    private int competitionId;

    @SerializedName("competition_name")
    private String competitionName;

    @SerializedName("competition_name_short")
    private String competitionNameShort;

    /**
     * The annotation ties the key seriesGroup to the field seriesgroup, so the field can be
     * renamed without changing the JSON mapping. Callers reach the list through getSeriesDetail.
     */
    @SerializedName("seriesGroup")
    private List<SeriesDetailResponse> seriesgroup;

    /**
     * An int here, but a String in the player and goalie statistics classes, so the two cannot be
     * compared without a conversion.
     */
    @SerializedName("superstructure_id")
    private int superstructureId;

    @SerializedName("superstructure_name")
    private String superstructureName;

    @SerializedName("superstructure_round")
    private int superstructureRound;

    @SerializedName("superstructure_type_id")
    private int superstructureTypeId;

    @SerializedName("superstructure_type_name")
    private String superstructureTypeName;

    public int getBracketRoundId() {
        return bracketRoundId;
    }

    public String getBracketRoundTitle() {
        return bracketRoundTitle;
    }

    public String getBracketSerieTitle() {
        return bracketSerieTitle;
    }

    public int getBracketSerieTypeId() {
        return bracketSerieTypeId;
    }

    public int getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getCompetitionNameShort() {
        return competitionNameShort;
    }

    /**
     * Returns the stored list itself, or null if the JSON had no seriesGroup key.
     */
    public List<SeriesDetailResponse> getSeriesDetail() {
        return seriesgroup;
    }

    public int getSuperstructureId() {
        return superstructureId;
    }

    public String getSuperstructureName() {
        return superstructureName;
    }

    public int getSuperstructureRound() {
        return superstructureRound;
    }

    public int getSuperstructureTypeId() {
        return superstructureTypeId;
    }

    public String getSuperstructureTypeName() {
        return superstructureTypeName;
    }
}
