/*
 * Carries one scheduled match as Gson reads it from JSON: each @SerializedName maps a snake_case
 * key onto a private field, and the getters only return those fields, with no setters, so values
 * stay as parsed.
 */
package cz.valsaro.florbal.model.response.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ScheduleCalendarResponse {

    @SerializedName("tournament_id")
    private int tournamentId;

    @SerializedName("match_id")
    private int matchId;

    @SerializedName("match_datetime")
    private Date matchDatetime;

    @SerializedName("home_club_name")
    private String homeClubName;

    @SerializedName("away_club_name")
    private String awayClubName;

    public String getAwayClubName() {
        return awayClubName;
    }

    public String getHomeClubName() {
        return homeClubName;
    }

    public Date getMatchDatetime() {
        return matchDatetime;
    }

    public int getMatchId() {
        return matchId;
    }

    public int getTournamentId() {
        return tournamentId;
    }
}
