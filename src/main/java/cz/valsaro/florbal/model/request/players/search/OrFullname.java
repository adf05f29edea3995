/*
 * One or-clause: Gson writes the given text as {"fullname_normalized":{"like":text}}, and no
 * normalising is done here.
 */
package cz.valsaro.florbal.model.request.players.search;

import com.google.gson.annotations.SerializedName;

public class OrFullname extends BaseOr {
    @SerializedName("fullname_normalized")
    private Fullname fullname;

    public OrFullname(String fullname) {
        this.fullname = new Fullname(fullname);
    }
}
