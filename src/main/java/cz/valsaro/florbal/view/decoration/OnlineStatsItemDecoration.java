package cz.valsaro.florbal.view.decoration;

import androidx.annotation.DrawableRes;

import cz.valsaro.florbal.model.recycler.online.stats.BaseOnlineStatsItem;

/**
 * Divider between neighbouring goal or player rows; header rows get none.
 */
public class OnlineStatsItemDecoration extends DividerItemDecoration {

    public OnlineStatsItemDecoration(@DrawableRes int dividerRes) {
        super(dividerRes);
    }

    @Override
    protected boolean isDividedType(int viewType) {
        return viewType != BaseOnlineStatsItem.ONLINE_STATS_HEADER;
    }
}
