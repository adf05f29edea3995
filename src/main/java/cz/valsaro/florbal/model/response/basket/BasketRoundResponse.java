/*
 * Holds one round record as Gson reads it from JSON: the ids of the round and of its division,
 * competition, season and managing authority, plus the names and the active, played, awarded place
 * and order values. The getters return the stored values without change. Absent keys leave numbers
 * at 0 and names null, so a zero id cannot be told apart from a missing one. Although it has its
 * own getRoundName, this class does not implement RoundProvider, so it cannot be passed where a
 * RoundProvider is expected.
 */
package cz.valsaro.florbal.model.response.basket;

import com.google.gson.annotations.SerializedName;

public class BasketRoundResponse
{
    @SerializedName("active")
    private int active;
    @SerializedName("awarded_place")
    private int awardedPlace;
    @SerializedName("competition_id")
    private int competitionId;
    @SerializedName("division_id")
    private int divisionId;
    @SerializedName("division_name")
    private String divisionName;
    @SerializedName("managing_authority_id")
    private int managingAuthorityId;
    @SerializedName("played")
    private int played;
    @SerializedName("round_id")
    private int roundId;
    @SerializedName("round_name")
    private String roundName;
    @SerializedName("round_order")
    private int roundOrder;
    @SerializedName("season_id")
    private int seasonId;

    public int getActive()
    {
        return active;
    }

    public int getAwardedPlace()
    {
        return awardedPlace;
    }

    public int getCompetitionId()
    {
        return competitionId;
    }

    public int getDivisionId()
    {
        return divisionId;
    }

    public String getDivisionName()
    {
        return divisionName;
    }

    public int getManagingAuthorityId()
    {
        return managingAuthorityId;
    }

    public int getPlayed()
    {
        return played;
    }

    public int getRoundId()
    {
        return roundId;
    }

    public String getRoundName()
    {
        return roundName;
    }

    public int getRoundOrder()
    {
        return roundOrder;
    }

    public int getSeasonId()
    {
        return seasonId;
    }
}
