/*
 * Builds the filter body for fetching playoff series matches by id; for ids 5 and 7 the Builder
 * gives {"where":{"match_id":{"inq":[5,7]}}}.
 */
package cz.valsaro.florbal.model.request.playoff.matches;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesMatchesRequest {
    @SerializedName("where")
    private Where where;

    private SeriesMatchesRequest(Builder builder) {
        where = builder.where;
    }

    public static final class Builder {
        private Where where;

        public Builder(List<Integer> matchIds) {
            where = new Where(matchIds);
        }

        public SeriesMatchesRequest build() {
            return new SeriesMatchesRequest(this);
        }

        /**
         * Shares the existing request's Where object instead of copying it.
         */
        public Builder(SeriesMatchesRequest seriesMatchesRequest) {
            where = seriesMatchesRequest.where;
        }
    }
}
