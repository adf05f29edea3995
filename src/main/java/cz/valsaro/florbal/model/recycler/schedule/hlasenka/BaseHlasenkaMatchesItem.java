/*
 * View type contract for these match lists: match rows are 0, headers 1.
 */
package cz.valsaro.florbal.model.recycler.schedule.hlasenka;

public interface BaseHlasenkaMatchesItem {

    int HLASENKA_MATCH = 0;
    int HLASENKA_HEADER = 1;

    int getItemViewType();
}
