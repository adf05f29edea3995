/*
 * Builds the filter body for fetching players by personal id; for ids 1 and 2 the Builder wraps
 * the list in PlayerId, sets it on a new Where and gives
 * {"where":{"personal_id":{"inq":["1","2"]}}}.
 */
package cz.valsaro.florbal.model.request.players.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerListRequest {
    @SerializedName("where")
    private Where where;

    private PlayerListRequest(Builder builder) {
        where = builder.where;
    }

    public static final class Builder {
        private Where where;

        public Builder(List<String> ids) {
            PlayerId id = new PlayerId(ids);
            where = new Where();
            where.setPersonalId(id);
        }

        public PlayerListRequest build() {
            return new PlayerListRequest(this);
        }

        /**
         * Copies only the reference to the existing Where, so both requests share it.
         */
        public Builder(PlayerListRequest playerIdRequest) {
            where = playerIdRequest.where;
        }
    }
}
