/*
 * Builds the filter body for looking up superstructures by team. Its Builder takes the team id
 * and, unlike the other request builders, has no copy constructor.
 */
package cz.valsaro.florbal.model.request.playoff.superstructures.team;

import com.google.gson.annotations.SerializedName;

public class TeamSuperStructuresRequest {
    @SerializedName("where")
    private Where where;

    private TeamSuperStructuresRequest(Builder builder) {
        where = builder.where;
    }

    public static final class Builder {
        private Where where;

        public Builder(int teamsTeamId) {
            where = new Where(teamsTeamId);
        }

        public TeamSuperStructuresRequest build() {
            return new TeamSuperStructuresRequest(this);
        }
    }
}
