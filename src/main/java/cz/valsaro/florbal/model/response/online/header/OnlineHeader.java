/*
 * Gson-mapped header of a live match, grouping the per-period score, general info, match details
 * and both teams. Each part is a separate object from this package, and any part whose key is
 * absent stays null.
 */
package cz.valsaro.florbal.model.response.online.header;

import com.google.gson.annotations.SerializedName;

public class OnlineHeader {

    @SerializedName("score")
    private OnlineScore score;

    @SerializedName("info")
    private OnlineInfo info;

    @SerializedName("about")
    private OnlineAbout about;

    @SerializedName("team_home")
    private TeamOnline teamHome;

    @SerializedName("team_guest")
    private TeamOnline teamGuest;

    public OnlineAbout getAbout() {
        return about;
    }

    public OnlineInfo getInfo() {
        return info;
    }

    public OnlineScore getScore() {
        return score;
    }

    public TeamOnline getTeamGuest() {
        return teamGuest;
    }

    public TeamOnline getTeamHome() {
        return teamHome;
    }
}
