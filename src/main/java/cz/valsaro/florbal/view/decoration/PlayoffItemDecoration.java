package cz.valsaro.florbal.view.decoration;

import androidx.annotation.DrawableRes;

import cz.valsaro.florbal.model.recycler.results.playoff.BaseSeriesItem;

/**
 * Divider between neighbouring series rows; round header rows get none.
 */
public class PlayoffItemDecoration extends DividerItemDecoration {

    public PlayoffItemDecoration(@DrawableRes int dividerRes) {
        super(dividerRes);
    }

    @Override
    protected boolean isDividedType(int viewType) {
        return viewType == BaseSeriesItem.SERIES_ITEM;
    }
}
