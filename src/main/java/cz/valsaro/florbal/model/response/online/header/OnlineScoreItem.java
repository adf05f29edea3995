/*
 * Gson-mapped pair of home and guest scores for one period or for the total, kept as the strings
 * the JSON sends.
 */
package cz.valsaro.florbal.model.response.online.header;

import com.google.gson.annotations.SerializedName;

public class OnlineScoreItem {

    @SerializedName("team_home")
    private String teamHome;

    @SerializedName("team_guest")
    private String teamGuest;

    public String getTeamGuest() {
        return teamGuest;
    }

    public String getTeamHome() {
        return teamHome;
    }
}
