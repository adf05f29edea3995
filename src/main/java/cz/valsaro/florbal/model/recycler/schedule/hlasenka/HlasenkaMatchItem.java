package cz.valsaro.florbal.model.recycler.schedule.hlasenka;

import cz.valsaro.florbal.model.response.hlasenka.matches.HlasenkaMatch;

/**
 * The item hold the data about selected match to show the match's detail
 */

public class HlasenkaMatchItem implements BaseHlasenkaMatchesItem {

    private HlasenkaMatch mMatch;

    /**
     * The match is held by reference, and this row always reports the match view type.
     */
    public HlasenkaMatchItem(HlasenkaMatch match) {
        this.mMatch = match;
    }

    public HlasenkaMatch getMatch() {
        return mMatch;
    }

    @Override
    public int getItemViewType() {
        return HLASENKA_MATCH;
    }
}
