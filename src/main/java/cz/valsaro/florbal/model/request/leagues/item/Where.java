/*
 * Filter object under where; Gson writes the given code string as competition_code_short, with no
 * validation or change.
 */
package cz.valsaro.florbal.model.request.leagues.item;

import com.google.gson.annotations.SerializedName;

public class Where {
    @SerializedName("competition_code_short")
    private String mCompetitionCodeShort;

    public Where(String mCompetitionCodeShort) {
        this.mCompetitionCodeShort = mCompetitionCodeShort;
    }
}
