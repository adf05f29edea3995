/*
 * Builds the filter body for looking up superstructures by league; Gson writes
 * {"where":{"competition_id":id}}, with the id as a number.
 */
package cz.valsaro.florbal.model.request.playoff.superstructures.league;

import com.google.gson.annotations.SerializedName;

public class SuperStructuresRequest {
    @SerializedName("where")
    private Where where;

    private SuperStructuresRequest(Builder builder) {
        where = builder.where;
    }

    public static final class Builder {
        private Where where;

        public Builder(int competitionId) {
            where = new Where(competitionId);
        }

        public SuperStructuresRequest build() {
            return new SuperStructuresRequest(this);
        }

        /**
         * Reuses the existing request's Where, so both requests point at the same filter.
         */
        public Builder(SuperStructuresRequest superStructuresRequest) {
            where = superStructuresRequest.where;
        }
    }
}
