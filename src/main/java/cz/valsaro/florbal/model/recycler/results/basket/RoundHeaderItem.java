/*
 * Header row of the round results list that keeps the RoundProvider passed at construction and
 * reports ROUND_ITEM_HEADER, so an adapter can tell it apart from RoundItem rows, which report
 * ROUND_ITEM_TEAM.
 */
package cz.valsaro.florbal.model.recycler.results.basket;

import cz.valsaro.florbal.model.response.basket.RoundProvider;

/**
 * The header of the recycler view with all round results.
 */
public class RoundHeaderItem implements BaseRoundItem {

    private RoundProvider mRoundProvider;

    public RoundHeaderItem(RoundProvider roundProvider) {
        this.mRoundProvider = roundProvider;
    }

    public RoundProvider getRoundProvider() {
        return mRoundProvider;
    }

    @Override
    public int getItemViewType() {
        return ROUND_ITEM_HEADER;
    }
}
