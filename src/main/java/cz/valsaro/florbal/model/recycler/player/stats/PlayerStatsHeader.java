/*
 * Header row of the player stats list that holds only an Integer header resource id and always
 * reports HEADER_STATS as its view type.
 */
package cz.valsaro.florbal.model.recycler.player.stats;

public class PlayerStatsHeader implements BasePlayerStatsItem {

    private final Integer mHeaderResId;

    public PlayerStatsHeader(Integer headerResId) {
        this.mHeaderResId = headerResId;
    }

    public Integer getHeaderResId() {
        return mHeaderResId;
    }

    @Override
    public int getItemViewType() {
        return HEADER_STATS;
    }
}
