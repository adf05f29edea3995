/*
 * Top-level Gson wrapper that unwraps the "header" object of a live match header reply.
 */
package cz.valsaro.florbal.model.response.online.header;

import com.google.gson.annotations.SerializedName;

public class OnlineHeaderResponse {


    @SerializedName("header")
    private OnlineHeader header;

    public OnlineHeader getHeader() {
        return header;
    }
}
