/*
 * Contract for favourites list entries, each reporting one of five distinct view-type codes.
 */
package cz.valsaro.florbal.model.recycler.favourite;

public interface FavouriteItem {
    int ADD_ITEM = 0;
    int TEAM_ITEM = 1;
    int ADD_ITEM_SMALL = 2;
    int PLAYER_ITEM = 3;
    int LEAGUE_ITEM = 4;

    int getItemViewType();
}
