/*
 * Gson model of one competition in a schedule response. It carries the competition id, name, order
 * and representative flag as parsed, counts of divisions and online matches, a superstructure
 * name, and the competition's rounds as a nested list. Unlike the match model, it is not
 * Parcelable, so it is only read after parsing through its getters.
 */
package cz.valsaro.florbal.model.response.match;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchGroupResponse {

	@SerializedName("competition_id")
	private int						competitionId;

	@SerializedName("competition_name")
	private String					competitionName;

	@SerializedName("competition_order")
	private String 					competitionOrder;

	@SerializedName("competition_representative")
	private int						competitionRepresentative;

	@SerializedName("number_of_competitions_divisions")
	private int						numberOfCompetitionsDivisions;

	/**
	 * The JSON key is camel-cased "onlineCount", unlike the snake-case keys around it, so the
	 * annotation must keep that exact spelling.
	 */
	@SerializedName("onlineCount")
	private int						onlinecount;

	@SerializedName("superstructure_name")
	private String					superstructureName;

	/**
	 * Nested list of rounds, each parsed as a MatchRoundResponse.
	 */
	@SerializedName("rounds")
	private List<MatchRoundResponse>	rounds;

	public int getCompetitionId() {
		return competitionId;
	}

	public String getCompetitionName() {
		return competitionName;

	}

	public String getCompetitionOrder() {
		return competitionOrder;
	}

	public int getCompetitionRepresentative() {
		return competitionRepresentative;
	}

	public int getNumberOfCompetitionsDivisions() {
		return numberOfCompetitionsDivisions;
	}

	public int getOnlinecount() {
		return onlinecount;
	}

	public List<MatchRoundResponse> getRounds() {
		return rounds;
	}

	public String getSuperstructureName() {
		return superstructureName;
	}
}
