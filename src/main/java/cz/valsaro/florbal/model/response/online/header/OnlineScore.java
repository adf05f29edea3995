/*
 * Gson-mapped live score split into first, second and third periods, an extra period and the
 * total, each an OnlineScoreItem holding home and guest values. Any part missing from the JSON
 * stays null, so callers check each getter's result before reading it.
 */
package cz.valsaro.florbal.model.response.online.header;

import com.google.gson.annotations.SerializedName;

public class OnlineScore {

    @SerializedName("part_first")
    private OnlineScoreItem partFirst;

    @SerializedName("part_second")
    private OnlineScoreItem partSecond;

    @SerializedName("part_third")
    private OnlineScoreItem partThird;

    @SerializedName("part_extra")
    private OnlineScoreItem partExtra;

    @SerializedName("total")
    private OnlineScoreItem total;

    public OnlineScoreItem getPartExtra() {
        return partExtra;
    }

    public OnlineScoreItem getPartFirst() {
        return partFirst;
    }

    public OnlineScoreItem getPartSecond() {
        return partSecond;
    }

    public OnlineScoreItem getPartThird() {
        return partThird;
    }

    public OnlineScoreItem getTotal() {
        return total;
    }
}
