/*
 * Favourites list entry wrapping one league preview, fixed at construction, and reporting the
 * LEAGUE_ITEM view type to the list.
 */
package cz.valsaro.florbal.model.recycler.favourite;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;

public class FavouriteLeague implements FavouriteItem {
    private final LeaguePreview mLeaguePreview;

    public FavouriteLeague(LeaguePreview leaguePreview) {
        mLeaguePreview = leaguePreview;
    }

    public LeaguePreview getLeaguePreview() {
        return mLeaguePreview;
    }

    @Override
    public int getItemViewType() {
        return LEAGUE_ITEM;
    }
}
