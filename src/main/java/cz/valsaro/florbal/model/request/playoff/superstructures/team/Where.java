/*
 * Gson writes the id under the literal key teams.team_id, dot included, not as a nested object.
 */
package cz.valsaro.florbal.model.request.playoff.superstructures.team;

import com.google.gson.annotations.SerializedName;

public class Where {
    @SerializedName("teams.team_id")
    private int teamsTeamId;

    public Where(int teamsTeamId) {
        this.teamsTeamId = teamsTeamId;
    }
}
