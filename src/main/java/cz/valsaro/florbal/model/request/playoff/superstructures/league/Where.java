/*
 * Filter under where that holds one integer written as competition_id; zero is sent as it is.
 */
package cz.valsaro.florbal.model.request.playoff.superstructures.league;

import com.google.gson.annotations.SerializedName;

public class Where {
    @SerializedName("competition_id")
    private int competitionId;

    public Where(int competitionId) {
        this.competitionId = competitionId;
    }
}
