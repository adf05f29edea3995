/*
 * Favourites list entry wrapping one team preview, fixed at construction, and reporting the
 * TEAM_ITEM view type.
 */
package cz.valsaro.florbal.model.recycler.favourite;

import cz.valsaro.florbal.model.entity.team.TeamPreview;

public class FavouriteTeam implements FavouriteItem {
    private final TeamPreview mTeamPreview;

    public FavouriteTeam(TeamPreview player) {
        mTeamPreview = player;
    }

    public TeamPreview getTeamPreview() {
        return mTeamPreview;
    }

    @Override
    public int getItemViewType() {
        return TEAM_ITEM;
    }
}
