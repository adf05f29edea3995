/*
 * Builds the filter body for fetching teams by id. The Builder hands the list to Where, which puts
 * it into two or-clauses, one for team_id and one for team_id_prev.
 */
package cz.valsaro.florbal.model.request.teams.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamListRequest {
    @SerializedName("where")
    private Where where;

    private TeamListRequest(Builder builder) {
        where = builder.where;
    }

    public static final class Builder {
        private Where where;

        public Builder(List<String> teamIds) {
            where = new Where(teamIds);
        }

        public TeamListRequest build() {
            return new TeamListRequest(this);
        }
    }
}
