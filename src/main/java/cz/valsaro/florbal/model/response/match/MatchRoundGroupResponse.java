/*
 * Gson model of one named group of matches within a round, carrying the group name, the matches
 * and an online count. It also turns its matches into schedule list items for display.
 */
package cz.valsaro.florbal.model.response.match;

import com.google.gson.annotations.SerializedName;

import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MatchRoundGroupResponse {

	@SerializedName("group_name")
	private String				groupName;

	/**
	 * The JSON key is camel-cased "groupMatches", and each entry parses as a full match record.
	 */
	@SerializedName("groupMatches")
	private List<MatchResponse>	mGroupmatches;

	@SerializedName("onlineCount")
	private int					onlinecount;

	/**
	 * Wraps each match, in list order, in a MatchItem, passing a span of 3 when isLargeSize is
	 * true and 4 otherwise.
	 */
	public Collection<? extends BaseMatchItem> getGroupItems(final boolean isLargeSize) {

		final List<MatchItem> result = new ArrayList<>();

		final int span = isLargeSize ? 3 : 4;

		for (final MatchResponse item : mGroupmatches) {
			result.add(new MatchItem(item, span));
		}

		return result;
	}

}
