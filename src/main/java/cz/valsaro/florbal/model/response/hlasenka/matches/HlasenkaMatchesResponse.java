/*
 * Top-level Gson target for the match list: the JSON "matches" array becomes a list of match
 * records, which callers read through the single getter.
 */
package cz.valsaro.florbal.model.response.hlasenka.matches;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HlasenkaMatchesResponse {

	@SerializedName("matches")
	private List<HlasenkaMatch> matches;

	public List<HlasenkaMatch> getMatches() {
		return matches;
	}
}
