/*
 * Roster row contract: header rows report 0, player rows report 1.
 */
package cz.valsaro.florbal.model.recycler.online.roster;

public interface BaseOnlineRosterItem {

    int ONLINE_ROSTER_HEADER = 0;
    int ONLINE_ROSTER_PLAYER = 1;

    int getItemViewType();
}
