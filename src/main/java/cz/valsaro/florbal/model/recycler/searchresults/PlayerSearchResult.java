/*
 * Search row wrapping one player preview response and always reporting ITEM_PLAYER as its view
 * type.
 */
package cz.valsaro.florbal.model.recycler.searchresults;

import cz.valsaro.florbal.model.response.players.PlayerPreviewResponse;

public class PlayerSearchResult implements BaseSearchResult {

    /**
     * Stored as passed in and handed back as the same reference, so later changes to the response
     * object show through the getter.
     */
    private PlayerPreviewResponse mPlayerPreviewResponse;

    public PlayerSearchResult(PlayerPreviewResponse playerPreviewResponse) {
        this.mPlayerPreviewResponse = playerPreviewResponse;
    }

    public PlayerPreviewResponse getPlayerPreviewResponse() {
        return mPlayerPreviewResponse;
    }

    @Override
    public int getItemViewType() {
        return ITEM_PLAYER;
    }
}
