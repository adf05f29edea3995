/*
 * Wraps the list that Gson reads under "managingauthorities"; getRegions returns that same list,
 * or null when the key is absent.
 */
package cz.valsaro.florbal.model.response.regions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegionsResponse {
    @SerializedName("managingauthorities")
    private List<ManagingAuthorityPreviewResponse> mRegions;

    public List<ManagingAuthorityPreviewResponse> getRegions() {
        return mRegions;
    }
}
