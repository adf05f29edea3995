/*
 * Holds the id wrapper written as personal_id; it is null until setPersonalId is called, which the
 * builder does at once.
 */
package cz.valsaro.florbal.model.request.players.list;

import com.google.gson.annotations.SerializedName;

public class Where {
    @SerializedName("personal_id")
    private PlayerId mPersonalId;

    public void setPersonalId(PlayerId mPersonalId) {
        this.mPersonalId = mPersonalId;
    }
}
