/*
 * Holds the text that a team name is matched against, which Gson writes under the key "like".
 */
package cz.valsaro.florbal.model.request.teams.search;

import com.google.gson.annotations.SerializedName;

public class TeamName {
	@SerializedName("like")
	private String like;

	public TeamName(final String like) {
		this.like = like;
	}
}
