/*
 * Maps the string codes "1" to "6" for push message types to constants; Gson uses the annotations,
 * not the ordinals.
 */
package cz.valsaro.florbal.model.response.push;

import com.google.gson.annotations.SerializedName;

public enum PushType {
    @SerializedName("1")
    TEAM_DAY_BEFORE_MATCH,
    @SerializedName("2")
    ON_MATCH_START,
    @SerializedName("3")
    TEAM_MATCH_RESULT,
    @SerializedName("4")
    PLAYER_GOAL,
    @SerializedName("5")
    REPRE_ARTICLES,
    @SerializedName("6")
    REPRE_RESULTS
}
