/*
 * Request body that Gson serializes as {"where":{"arena_id":N}}. It can be built only through
 * Builder, which wraps the id in a Where.
 */
package cz.valsaro.florbal.model.request.arena;

import com.google.gson.annotations.SerializedName;

public class ArenasRequest {

    @SerializedName("where")
    private Where where;

    private ArenasRequest(Builder builder) {
        where = builder.where;
    }

    public static final class Builder {

        private Where where;

        /**
         * The Integer is unboxed into the int that Where takes, so a null id throws
         * NullPointerException here.
         */
        public Builder(Integer arenaId) {
            this.where = new Where(arenaId);
        }

        public ArenasRequest build() {
            return new ArenasRequest(this);
        }

    }

}
