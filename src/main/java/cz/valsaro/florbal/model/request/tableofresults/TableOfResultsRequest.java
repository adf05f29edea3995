/*
 * Builds the filter body for a competition's results table; the Builder wraps the id in Where,
 * which also adds a fixed stats_type.
 */
package cz.valsaro.florbal.model.request.tableofresults;

import com.google.gson.annotations.SerializedName;

public class TableOfResultsRequest {
    @SerializedName("where")
    private Where where;

    private TableOfResultsRequest(Builder builder) {
        where = builder.where;
    }

    public static final class Builder {
        private Where where;

        public Builder(int competitionId) {
            where = new Where(competitionId);
        }

        public TableOfResultsRequest build() {
            return new TableOfResultsRequest(this);
        }

        /**
         * Copies only the reference to the existing Where.
         */
        public Builder(TableOfResultsRequest leagueItemRequest) {
            where = leagueItemRequest.where;
        }
    }
}
