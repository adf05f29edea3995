/*
 * Team roster rows report either ROSTER_ITEM (0) or ROSTER_HEADER (1) as their view type.
 */
package cz.valsaro.florbal.model.recycler.team.roster;

public interface BaseRosterItem {

    int ROSTER_ITEM = 0;
    int ROSTER_HEADER = 1;

    int getItemViewType();

}
