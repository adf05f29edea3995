/*
 * Roster row with no data whose view type is always ROSTER_HEADER.
 */
package cz.valsaro.florbal.model.recycler.team.roster;

public class TeamRosterHeader implements BaseRosterItem {

    @Override
    public int getItemViewType() {
        return ROSTER_HEADER;
    }

}
