/*
 * Builds the filter body for a player name search; the Builder passes the text to Where, which
 * puts it into two like clauses.
 */
package cz.valsaro.florbal.model.request.players.search;

import com.google.gson.annotations.SerializedName;

public class PlayerSearchRequest {
    @SerializedName("where")
    private Where where;

    private PlayerSearchRequest(Builder builder) {
        where = builder.where;
    }

    public static final class Builder {
        private Where where;

        public Builder(String fullname) {
            where = new Where(fullname);
        }

        public PlayerSearchRequest build() {
            return new PlayerSearchRequest(this);
        }

        /**
         * Reuses the given request's Where object instead of copying it.
         */
        public Builder(PlayerSearchRequest playerSearchRequest) {
            where = playerSearchRequest.where;
        }
    }
}
