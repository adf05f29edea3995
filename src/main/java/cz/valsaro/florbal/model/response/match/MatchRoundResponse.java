/*
 * Gson-mapped round of matches that flattens itself into a list for a schedule or results screen.
 * getAllRoundItems emits one MatchHeader built from a localized format string, then appends every
 * group's items in the order the groups arrived.
 */
package cz.valsaro.florbal.model.response.match;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchHeader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MatchRoundResponse {

    @SerializedName("division_name")
    private String divisionName;

    @SerializedName("match_label")
    private String matchLabel;

    @SerializedName("round")
    private int round;

    @SerializedName("roundGroups")
    private List<MatchRoundGroupResponse> roundgroups;

    public Collection<? extends BaseMatchItem> getAllRoundItems(String roundPrefix, boolean isSchedule) {
        List<BaseMatchItem> items = new ArrayList<>();


        String roundMatchLabel;
        // A non-empty match_label takes priority over the numeric round: the prefix and label go
        // into schedule_group_format, otherwise the prefix and round number go into
        // results_round_format.
        if (!TextUtils.isEmpty(matchLabel)) {
            roundMatchLabel = Application.getInstance().getString(R.string.schedule_group_format, roundPrefix, matchLabel);
        } else {
            roundMatchLabel = Application.getInstance().getString(R.string.results_round_format, roundPrefix, round);
        }

        items.add(new MatchHeader(roundMatchLabel));

        // Requires roundGroups in the JSON; an absent key leaves the field null and this loop
        // throws NullPointerException.
        for (MatchRoundGroupResponse roundGroupResponse : roundgroups) {
            items.addAll(roundGroupResponse.getGroupItems(isSchedule));
        }
        return items;
    }
}
