/*
 * Gson-mapped home and guest score for one live event such as a goal, kept as the strings sent.
 */
package cz.valsaro.florbal.model.response.online.events;

import com.google.gson.annotations.SerializedName;

public class OnlineScore {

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
