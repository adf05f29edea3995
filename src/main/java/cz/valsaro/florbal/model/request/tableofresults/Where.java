/*
 * Gson writes {"stats_type":"stats_all","competition_id":id}; stats_type has no setter, so every
 * request sends stats_all.
 */
package cz.valsaro.florbal.model.request.tableofresults;

import com.google.gson.annotations.SerializedName;

public class Where {
    @SerializedName("stats_type")
    private String statsType = "stats_all";

    @SerializedName("competition_id")
    private int competitionId;

    public Where(int competitionId) {
        this.competitionId = competitionId;
    }
}
