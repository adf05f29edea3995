/*
 * Stats header row that stores a string resource id instead of text; the int argument is boxed
 * into an Integer, so getStringResId never returns null here.
 */
package cz.valsaro.florbal.model.recycler.online.stats;

public class OnlineStatsHeader implements BaseOnlineStatsItem {

    private final Integer mStringResId;

    public OnlineStatsHeader(int stringResId) {
        mStringResId = stringResId;
    }

    public Integer getStringResId() {
        return mStringResId;
    }

    @Override
    public int getItemViewType() {
        return ONLINE_STATS_HEADER;
    }
}
