/*
 * Builds the filter body for fetching several leagues by competition code. For codes A and B the
 * Builder nests the list as where, then competition_code_short, then inq, giving
 * {"where":{"competition_code_short":{"inq":["A","B"]}}}.
 */
package cz.valsaro.florbal.model.request.leagues.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeagueListRequest {
    @SerializedName("where")
    private Where where;

    private LeagueListRequest(Builder builder) {
        where = builder.where;
    }

    public static final class Builder {
        private Where where;

        public Builder(List<String> competitionIds) {
            // Where takes no constructor argument, so the codes are attached by setter right after
            // it is created.
            CompetitionCodes codes = new CompetitionCodes(competitionIds);
            where = new Where();
            where.setCompetitionCodes(codes);
        }

        public LeagueListRequest build() {
            return new LeagueListRequest(this);
        }

        public Builder(LeagueListRequest leagueListRequest) {
            where = leagueListRequest.where;
        }
    }
}
