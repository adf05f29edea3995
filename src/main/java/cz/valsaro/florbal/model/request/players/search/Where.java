/*
 * Combines both name clauses under or. For text X, Gson emits
 * {"or":[{"fullname_normalized":{"like":"X"}},{"fullname_swapped_normalized":{"like":"X"}}]},
 * keeping this insertion order.
 */
package cz.valsaro.florbal.model.request.players.search;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Where {
    @SerializedName("or")
    private List<BaseOr> or = new ArrayList<>();

    public Where(String fullname) {
        or.add(new OrFullname(fullname));
        or.add(new OrFullnameSwapped(fullname));
    }
}
