/*
 * Header row that carries the MatchItem it was built with and reports HLASENKA_HEADER, so an
 * adapter lays it out apart from HlasenkaMatchItem rows, which report HLASENKA_MATCH.
 */
package cz.valsaro.florbal.model.recycler.schedule.hlasenka;

import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;

/**
 * The header holds the MatchItem object that represents the match.
 */
public class HlasenkaMatchHeader implements BaseHlasenkaMatchesItem {
    private MatchItem mMatchItem;

    public HlasenkaMatchHeader(MatchItem matchItem) {
        this.mMatchItem = matchItem;
    }

    public MatchItem getMatchItem() {
        return mMatchItem;
    }

    @Override
    public int getItemViewType() {
        return HLASENKA_HEADER;
    }
}
