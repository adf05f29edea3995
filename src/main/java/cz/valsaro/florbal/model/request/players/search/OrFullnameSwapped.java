/*
 * The other or-clause: the same text goes into a like pattern under fullname_swapped_normalized
 * instead.
 */
package cz.valsaro.florbal.model.request.players.search;

import com.google.gson.annotations.SerializedName;

public class OrFullnameSwapped extends BaseOr {
    @SerializedName("fullname_swapped_normalized")
    private Fullname fullname;

    public OrFullnameSwapped(String fullname) {
        this.fullname = new Fullname(fullname);
    }
}
