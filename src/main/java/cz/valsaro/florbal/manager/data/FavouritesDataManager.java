/*
 * Builds the favourites menu as a fixed list of buttons, each tying a string resource and a
 * drawable to the item type it opens.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.model.entity.FlorbalItemType;
import cz.valsaro.florbal.model.recycler.FavouriteMenuButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FavouritesDataManager {

    @Inject
    public FavouritesDataManager() {
    }

    public List<FavouriteMenuButton> getFavouritesMenuItems() {
        // A fresh ArrayList is built on every call, in the order players, teams, leagues, so one
        // caller's changes never reach another caller.
        final List<FavouriteMenuButton> items = new ArrayList<>();

        items.add(new FavouriteMenuButton(R.string.favourite_players, R.drawable.ic_players_menu, FlorbalItemType.FAVOURITE_PLAYERS));
        items.add(new FavouriteMenuButton(R.string.favourite_teams, R.drawable.ic_teams_menu, FlorbalItemType.FAVOURITE_TEAMS));
        items.add(new FavouriteMenuButton(R.string.favourite_leagues, R.drawable.ic_leagues_menu, FlorbalItemType.FAVOURITE_LEAGUES));

        return items;
    }

}
