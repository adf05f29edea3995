/*
 * Adapts a managing-authority response for spinner display: the label is the authority's name, and
 * the whole response stays reachable through the getter for callers needing its other fields.
 */
package cz.valsaro.florbal.model.entity.league;

import cz.valsaro.florbal.model.response.regions.ManagingAuthorityPreviewResponse;
import cz.valsaro.florbal.model.spinner.SpinnerItem;

public class RegionPreview implements SpinnerItem {

    private final ManagingAuthorityPreviewResponse mRegionPreviewResponse;

    public RegionPreview(ManagingAuthorityPreviewResponse regionPreviewResponse) {
        mRegionPreviewResponse = regionPreviewResponse;
    }

    public ManagingAuthorityPreviewResponse getRegionPreviewResponse() {
        return mRegionPreviewResponse;
    }

    @Override
    public String getSpinnerText() {
        return mRegionPreviewResponse.getManagingAuthorityName();
    }
}
