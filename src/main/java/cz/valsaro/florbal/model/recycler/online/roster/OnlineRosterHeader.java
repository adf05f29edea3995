/*
 * Roster header row carrying the header text to show, reporting the header view type.
 */
package cz.valsaro.florbal.model.recycler.online.roster;

public class OnlineRosterHeader implements BaseOnlineRosterItem {

    private final String mHeader;

    public OnlineRosterHeader(String header) {
        mHeader = header;
    }

    public String getHeader() {
        return mHeader;
    }

    @Override
    public int getItemViewType() {
        return ONLINE_ROSTER_HEADER;
    }
}
