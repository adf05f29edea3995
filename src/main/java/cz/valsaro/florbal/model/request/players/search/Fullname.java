/*
 * Wraps a search pattern so Gson writes it as {"like":pattern}, with the string passed through
 * unchanged.
 */
package cz.valsaro.florbal.model.request.players.search;

import com.google.gson.annotations.SerializedName;

public class Fullname {
    @SerializedName("like")
    private String like;

    public Fullname(String like) {
        this.like = like;
    }
}
