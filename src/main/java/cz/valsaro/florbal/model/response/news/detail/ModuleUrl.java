/*
 * Gson-mapped wrapper holding a single url string, used for an article module's video links.
 */
package cz.valsaro.florbal.model.response.news.detail;

import com.google.gson.annotations.SerializedName;

public class ModuleUrl {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
