package cz.valsaro.florbal.model.recycler.player.stats;

/**
 * The abstract item for player's and goalie's stats recycler item.
 * Every item has also information about the league that player
 * or goalie played in the superstructure during the season.
 */
public abstract class ExpandableStatsItem implements BasePlayerStatsItem{

    private String mLeagueName;
    private String mSuperstructureName;
    private String mTeamname;
    /**
     * Starts false, so every item is created collapsed. It is the only field that changes after
     * construction.
     */
    private boolean mExpanded;

    /**
     * The names are stored as given and null is not rejected here.
     */
    public ExpandableStatsItem(String mLeagueName, String mSuperstructureName, String mTeamname) {
        this.mLeagueName = mLeagueName;
        this.mSuperstructureName = mSuperstructureName;
        this.mTeamname = mTeamname;
    }

    public String getLeagueName() {
        return mLeagueName;
    }

    public String getSuperstructureName() {
        return mSuperstructureName;
    }

    public String getTeamname() {
        return mTeamname;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }
}
