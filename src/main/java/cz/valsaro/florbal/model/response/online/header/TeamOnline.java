/*
 * Gson-mapped team in a live match header with a numeric id, a display name and a logo image
 * string; id is 0 when its key is missing.
 */
package cz.valsaro.florbal.model.response.online.header;

import com.google.gson.annotations.SerializedName;

public class TeamOnline {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("img_logo")
    private String imgLogo;

    public int getId() {
        return id;
    }

    public String getImgLogo() {
        return imgLogo;
    }

    public String getName() {
        return name;
    }
}
