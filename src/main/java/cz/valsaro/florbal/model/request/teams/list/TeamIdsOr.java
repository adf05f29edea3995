/*
 * Or-clause that writes the id list under team_id as {"team_id":{"inq":[...]}}, wrapped in a new
 * TeamIds.
 */
package cz.valsaro.florbal.model.request.teams.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamIdsOr extends BaseOr {
    @SerializedName("team_id")
    private TeamIds prevTeamId;

    public TeamIdsOr(List<String> ids) {
        prevTeamId = new TeamIds(ids);
    }
}
