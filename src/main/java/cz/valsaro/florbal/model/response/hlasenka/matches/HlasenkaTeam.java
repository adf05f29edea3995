/*
 * Plain Gson model of one team in a match: id, name and logo image value, all kept as raw strings
 * and read through getters only.
 */
package cz.valsaro.florbal.model.response.hlasenka.matches;

import com.google.gson.annotations.SerializedName;

public class HlasenkaTeam {

	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	@SerializedName("img_logo")
	private String imgLogo;

	public String getId() {
		return id;
	}

	public String getImgLogo() {
		return imgLogo;
	}

	public String getName() {
		return name;
	}
}
