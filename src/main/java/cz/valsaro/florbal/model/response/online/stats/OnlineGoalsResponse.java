/*
 * Splits a match's goal events by side, home under "goals_home" and guest under "goals_guest";
 * each list is null if its key is missing from the JSON.
 */
package cz.valsaro.florbal.model.response.online.stats;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineGoalsResponse {
    @SerializedName("goals_guest")
    private List<OnlineGoalDetail> goalsGuest;
    @SerializedName("goals_home")
    private List<OnlineGoalDetail> goalsHome;


    public List<OnlineGoalDetail> getGoalsGuest() {
        return goalsGuest;
    }

    public List<OnlineGoalDetail> getGoalsHome() {
        return goalsHome;
    }
}
