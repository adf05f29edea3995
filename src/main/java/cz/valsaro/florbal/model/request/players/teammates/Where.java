/*
 * Filter object under where; Gson writes the team id as the number main_team_id.
 */
package cz.valsaro.florbal.model.request.players.teammates;

import com.google.gson.annotations.SerializedName;

public class Where {
    @SerializedName("main_team_id")
    private int mainTeamId;

    public Where(int mainTeamId) {
        this.mainTeamId = mainTeamId;
    }
}
