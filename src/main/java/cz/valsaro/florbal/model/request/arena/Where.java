/*
 * Gson payload holding one arena id, written under the key arena_id.
 */
package cz.valsaro.florbal.model.request.arena;

import com.google.gson.annotations.SerializedName;

public class Where {

    @SerializedName("arena_id")
    private int arenaId;

    public Where(int arenaId) {
        this.arenaId = arenaId;
    }

}
