/*
 * View type contract for round result lists: team rows are 0, header rows 1.
 */
package cz.valsaro.florbal.model.recycler.results.basket;

public interface BaseRoundItem {
    int ROUND_ITEM_TEAM = 0;
    int ROUND_ITEM_HEADER = 1;

    int getItemViewType();
}
