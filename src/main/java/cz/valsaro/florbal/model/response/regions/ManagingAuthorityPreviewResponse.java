/*
 * Holds one managing authority as Gson maps it from JSON: an abbreviation, an id, a name and an
 * order number, exposed through getters only.
 */
package cz.valsaro.florbal.model.response.regions;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ManagingAuthorityPreviewResponse{

    @SerializedName("managing_authority_abbr")
    private String managingAuthorityAbbr;
    @SerializedName("managing_authority_id")
    private int managingAuthorityId;
    @SerializedName("managing_authority_name")
    private String managingAuthorityName;
    // Kept exactly as received; nothing in this class sorts by it.
    @SerializedName("managing_authority_order")
    private int managingAuthorityOrder;

    public String getManagingAuthorityAbbr() {
        return managingAuthorityAbbr;
    }

    public int getManagingAuthorityId() {
        return managingAuthorityId;
    }

    public String getManagingAuthorityName() {
        return managingAuthorityName;
    }

    public int getManagingAuthorityOrder() {
        return managingAuthorityOrder;
    }
}
