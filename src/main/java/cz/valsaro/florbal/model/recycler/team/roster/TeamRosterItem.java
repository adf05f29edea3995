/*
 * Roster row wrapping one roster item response, stored and returned as the same reference, and
 * always reporting ROSTER_ITEM as its view type.
 */
package cz.valsaro.florbal.model.recycler.team.roster;

import cz.valsaro.florbal.model.response.teams.TeamRosterItemResponse;

public class TeamRosterItem implements BaseRosterItem {

    private TeamRosterItemResponse mTeamRosterItemResponse;

    public TeamRosterItem(TeamRosterItemResponse teamRosterItemResponse) {
        this.mTeamRosterItemResponse = teamRosterItemResponse;
    }

    public TeamRosterItemResponse getTeamRosterItemResponse() {
        return mTeamRosterItemResponse;
    }

    @Override
    public int getItemViewType() {
        return ROSTER_ITEM;
    }
}
