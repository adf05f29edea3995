/*
 * Holds the team-name condition, which Gson writes under the key "team_name_normalized".
 */
package cz.valsaro.florbal.model.request.teams.search;

import com.google.gson.annotations.SerializedName;

public class Where {

	@SerializedName("team_name_normalized")
	private TeamName teamName;

	public void setTeamName(final TeamName teamName) {
		this.teamName = teamName;
	}
}
