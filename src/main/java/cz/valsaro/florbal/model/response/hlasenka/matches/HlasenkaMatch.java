/*
 * Holds one match from the parsed match list. Gson fills the date-time and code as raw strings,
 * plus the home and host team records, and the class exposes them through getters only.
 */
package cz.valsaro.florbal.model.response.hlasenka.matches;

import com.google.gson.annotations.SerializedName;

public class HlasenkaMatch {

	@SerializedName("datetime")
	private String datetime;

	@SerializedName("code")
	private String code;

	@SerializedName("team_home")
	private HlasenkaTeam teamHome;

	@SerializedName("team_host")
	private HlasenkaTeam teamHost;


	public String getCode() {
		return code;
	}

	public String getDatetime() {
		return datetime;
	}

	public HlasenkaTeam getTeamHome() {
		return teamHome;
	}

	public HlasenkaTeam getTeamHost() {
		return teamHost;
	}
}
