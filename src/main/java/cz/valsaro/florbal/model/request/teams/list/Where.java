/*
 * Puts the same id list into both or-clauses; for ids 3 and 4 Gson emits
 * {"or":[{"team_id":{"inq":["3","4"]}},{"team_id_prev":{"inq":["3","4"]}}]}.
 */
package cz.valsaro.florbal.model.request.teams.list;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Where {
    @SerializedName("or")
    private List<BaseOr> or = new ArrayList<>();

    public Where(List<String> teamIds) {
        or.add(new TeamIdsOr(teamIds));
        or.add(new PrevTeamIdsOr(teamIds));
    }
}
