/*
 * Gson-mapped goal from a live match feed: the scoring team's id, the scorer and assisting player
 * as text, and the score as this package's OnlineScore, which is distinct from the header
 * package's class of the same name.
 */
package cz.valsaro.florbal.model.response.online.events;

import com.google.gson.annotations.SerializedName;

public class OnlineGoal {

    @SerializedName("team_id")
    private String teamId;

    @SerializedName("player_main")
    private String playerMain;

    @SerializedName("player_assists")
    private String playerAssists;

    @SerializedName("score")
    private OnlineScore score;

    public String getPlayerAssists() {
        return playerAssists;
    }

    public String getPlayerMain() {
        return playerMain;
    }

    public OnlineScore getScore() {
        return score;
    }

    public String getTeamId() {
        return teamId;
    }
}
