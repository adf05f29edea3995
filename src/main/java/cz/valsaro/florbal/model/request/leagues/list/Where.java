/*
 * Gson writes the codes object under competition_code_short; the field stays null until
 * setCompetitionCodes runs, which the list builder does at once.
 */
package cz.valsaro.florbal.model.request.leagues.list;

import com.google.gson.annotations.SerializedName;

public class Where {
    @SerializedName("competition_code_short")
    private CompetitionCodes mCompetitionCodes;

    public void setCompetitionCodes(CompetitionCodes codes) {
        mCompetitionCodes = codes;
    }
}
