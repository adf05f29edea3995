/*
 * Wraps the match id list in MatchId itself, so callers pass a plain list.
 */
package cz.valsaro.florbal.model.request.playoff.matches;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Where {
    @SerializedName("match_id")
    private MatchId matchId;

    public Where(List<Integer> matchIds) {
        this.matchId = new MatchId(matchIds);
    }
}
