/*
 * Slot holding a team preview, empty when that preview is null, with a setter to fill or clear it.
 * Unlike the league and player slots it is not Parcelable; getName needs a filled slot.
 */
package cz.valsaro.florbal.model.recycler.favouriteslot;

import cz.valsaro.florbal.model.entity.team.TeamPreview;

public class TeamSlot implements FavouriteSlot {
    private TeamPreview mTeamPreview;

    public TeamSlot() {
    }

    public TeamSlot(TeamPreview player) {
        mTeamPreview = player;
    }

    public TeamPreview getTeamPreview() {
        return mTeamPreview;
    }

    public void setTeamPreview(TeamPreview mTeamPreview) {
        this.mTeamPreview = mTeamPreview;
    }

    @Override
    public String getName() {
        return mTeamPreview.getTeamPreviewResponse().getTeamName();
    }

    @Override
    public boolean isEmpty() {
        return mTeamPreview == null;
    }
}
