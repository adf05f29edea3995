/*
 * Wraps team id strings so Gson writes them as {"inq":[...]}; both team or-clauses use it.
 */
package cz.valsaro.florbal.model.request.teams.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamIds {
    @SerializedName("inq")
    private List<String> inq;

    public TeamIds(List<String> ids) {
        inq = ids;
    }
}
