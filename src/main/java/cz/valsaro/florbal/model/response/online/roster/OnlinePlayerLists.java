/*
 * Holds the two team rosters of an online match as Gson fills them from JSON: each side's display
 * name plus its list of player entries, home under "team_home" and guest under "team_guest"; the
 * away name pairs with the guest list, and absent keys leave fields null.
 */
package cz.valsaro.florbal.model.response.online.roster;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlinePlayerLists {
    @SerializedName("away_team_name")
    private String awayTeamName;
    @SerializedName("home_team_name")
    private String homeTeamName;
    @SerializedName("team_guest")
    private List<OnlinePlayerRoster> teamGuest;
    @SerializedName("team_home")
    private List<OnlinePlayerRoster> teamHome;


    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public List<OnlinePlayerRoster> getTeamGuest() {
        return teamGuest;
    }

    public List<OnlinePlayerRoster> getTeamHome() {
        return teamHome;
    }
}
