/*
 * Or-clause that writes the id list as {"team_id_prev":{"inq":[...]}}, wrapping the given list
 * without copying it.
 */
package cz.valsaro.florbal.model.request.teams.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrevTeamIdsOr extends BaseOr {
    @SerializedName("team_id_prev")
    private TeamIds prevTeamId;

    public PrevTeamIdsOr(List<String> ids) {
        prevTeamId = new TeamIds(ids);
    }
}
