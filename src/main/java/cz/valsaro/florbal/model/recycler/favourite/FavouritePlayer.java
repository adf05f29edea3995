/*
 * Favourites list entry wrapping one player preview, fixed at construction, and reporting the
 * PLAYER_ITEM view type to the list.
 */
package cz.valsaro.florbal.model.recycler.favourite;

import cz.valsaro.florbal.model.entity.player.PlayerPreview;

public class FavouritePlayer implements FavouriteItem {
    private final PlayerPreview mPlayerPreview;

    public FavouritePlayer(PlayerPreview playerPreview) {
        mPlayerPreview = playerPreview;
    }

    public PlayerPreview getPlayerPreview() {
        return mPlayerPreview;
    }

    @Override
    public int getItemViewType() {
        return PLAYER_ITEM;
    }
}
