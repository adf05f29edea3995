/*
 * Goal and assist counts nested in a player scoring row; boxed so absent values stay null.
 */
package cz.valsaro.florbal.model.response.online.stats;

import com.google.gson.annotations.SerializedName;

public class PointDetail {
    @SerializedName("assists")
    private Integer assists;
    @SerializedName("goal")
    private Integer goal;


    public Integer getAssists() {
        return assists;
    }

    public Integer getGoal() {
        return goal;
    }
}
