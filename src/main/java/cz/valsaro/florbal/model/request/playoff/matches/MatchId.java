/*
 * Wraps integer match ids so Gson writes them as a numeric {"inq":[...]} list.
 */
package cz.valsaro.florbal.model.request.playoff.matches;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchId {
    @SerializedName("inq")
    private List<Integer> inq;

    public MatchId(List<Integer> inq) {
        this.inq = inq;
    }
}
