/*
 * Builds the body for listing the players of one main team: a where filter on main_team_id plus a
 * fixed order key.
 */
package cz.valsaro.florbal.model.request.players.teammates;

import com.google.gson.annotations.SerializedName;

public class TeammatesRequest {
    /**
     * Fixed sort key; no builder sets it, so every request carries this value.
     */
    @SerializedName("order")
    private String order = "fullname_swapped_normalized";
    @SerializedName("where")
    private Where where;

    private TeammatesRequest(Builder builder) {
        where = builder.where;
    }

    public static final class Builder {
        private Where where;

        public Builder(int mainTeamId) {
            where = new Where(mainTeamId);
        }

        public TeammatesRequest build() {
            return new TeammatesRequest(this);
        }

        public Builder(TeammatesRequest teammatesRequest) {
            where = teammatesRequest.where;
        }
    }
}
