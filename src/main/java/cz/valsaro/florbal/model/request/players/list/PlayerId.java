/*
 * Wraps player id strings so Gson writes them as {"inq":[...]} under personal_id.
 */
package cz.valsaro.florbal.model.request.players.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerId {
    @SerializedName("inq")
    private List<String> inq;

    public PlayerId(List<String> inq) {
        this.inq = inq;
    }
}
