/*
 * Each schedule list row reports one of six view-type codes, 1 to 6, through getItemViewType.
 */
package cz.valsaro.florbal.model.recycler.schedule.list;

public interface BaseMatchItem {

    int LOADING_ITEM = 1;
    int MATCH_HEADER = 2;
    int RESULTED_MATCH = 3;
    int SCHEDULED_MATCH = 4;
    int SECTION_HEADER = 5;
    int EMPTY_SECTION = 6;

    int getItemViewType();

}
