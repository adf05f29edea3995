/*
 * Wraps a list of competition codes so Gson writes it as {"inq":[...]}; the list is stored, not
 * copied.
 */
package cz.valsaro.florbal.model.request.leagues.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompetitionCodes {
    @SerializedName("inq")
    private List<String> mCompetitionIds;

    public CompetitionCodes(List<String> competitionIds) {
        mCompetitionIds = competitionIds;
    }
}
