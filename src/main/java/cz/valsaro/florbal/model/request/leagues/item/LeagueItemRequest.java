/*
 * Builds the request body that filters one league by short competition code, which Gson writes as
 * {"where":{"competition_code_short":code}}; the nested Builder is the only way to create it.
 */
package cz.valsaro.florbal.model.request.leagues.item;

import com.google.gson.annotations.SerializedName;

public class LeagueItemRequest {
    @SerializedName("where")
    private Where where;

    private LeagueItemRequest(Builder builder) {
        where = builder.where;
    }

    public static final class Builder {
        private Where where;

        public Builder(String competitionCodeShort) {
            where = new Where(competitionCodeShort);
        }

        public LeagueItemRequest build() {
            return new LeagueItemRequest(this);
        }

        /**
         * Starts from an existing request and reuses its Where instance, not a copy of it.
         */
        public Builder(LeagueItemRequest leagueItemRequest) {
            where = leagueItemRequest.where;
        }
    }
}
