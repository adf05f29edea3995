package cz.valsaro.florbal.view.decoration;

import androidx.annotation.DrawableRes;

import cz.valsaro.florbal.model.recycler.online.roster.BaseOnlineRosterItem;

/**
 * Divider between neighbouring player rows of a team; header rows get none.
 */
public class OnlineRosterItemDecoration extends DividerItemDecoration {

    public OnlineRosterItemDecoration(@DrawableRes int dividerRes) {
        super(dividerRes);
    }

    @Override
    protected boolean isDividedType(int viewType) {
        return viewType == BaseOnlineRosterItem.ONLINE_ROSTER_PLAYER;
    }
}
