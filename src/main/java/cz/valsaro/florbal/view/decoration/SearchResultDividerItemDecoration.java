package cz.valsaro.florbal.view.decoration;

import androidx.annotation.DrawableRes;

import cz.valsaro.florbal.model.recycler.searchresults.BaseSearchResult;

/**
 * Divider between neighbouring player or team results; loading, empty and error rows get none.
 */
public class SearchResultDividerItemDecoration extends DividerItemDecoration {

    public SearchResultDividerItemDecoration(@DrawableRes int dividerRes) {
        super(dividerRes);
    }

    @Override
    protected boolean isDividedType(int viewType) {
        return viewType == BaseSearchResult.ITEM_PLAYER || viewType == BaseSearchResult.ITEM_TEAM;
    }
}
