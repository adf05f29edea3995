/*
 * Limits the shared divider drawing to match rows. A line appears only between two neighbouring
 * HLASENKA_MATCH rows, so a header next to a match gets none.
 */
package cz.valsaro.florbal.view.decoration;

import androidx.annotation.DrawableRes;

import cz.valsaro.florbal.model.recycler.schedule.hlasenka.BaseHlasenkaMatchesItem;

/**
 * Divider between neighbouring match rows; header rows get none.
 */
public class HlasenkaMatchesItemDecoration extends DividerItemDecoration {

    public HlasenkaMatchesItemDecoration(@DrawableRes int dividerRes) {
        super(dividerRes);
    }

    @Override
    protected boolean isDividedType(int viewType) {
        return viewType == BaseHlasenkaMatchesItem.HLASENKA_MATCH;
    }
}
