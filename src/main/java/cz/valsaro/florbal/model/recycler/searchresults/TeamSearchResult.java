/*
 * Search row wrapping one team preview response and always reporting ITEM_TEAM. The reference is
 * final, so a row keeps the same response for its whole life.
 */
package cz.valsaro.florbal.model.recycler.searchresults;

import cz.valsaro.florbal.model.response.teams.TeamPreviewResponse;

public class TeamSearchResult implements BaseSearchResult {

    private final TeamPreviewResponse mTeamPreviewResponse;

    public TeamSearchResult(TeamPreviewResponse teamPreviewResponse) {
        this.mTeamPreviewResponse = teamPreviewResponse;
    }

    public TeamPreviewResponse getTeamPreviewResponse() {
        return mTeamPreviewResponse;
    }

    @Override
    public int getItemViewType() {
        return ITEM_TEAM;
    }
}
