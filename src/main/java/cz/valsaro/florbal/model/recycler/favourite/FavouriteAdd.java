/*
 * Favourites list entry for adding an item of the given type; it reports the ADD_ITEM view type.
 */
package cz.valsaro.florbal.model.recycler.favourite;

import cz.valsaro.florbal.model.entity.FlorbalItemType;

public class FavouriteAdd implements FavouriteItem {
    private final FlorbalItemType mType;

    public FavouriteAdd(FlorbalItemType type) {
        mType = type;
    }

    public FlorbalItemType getType() {
        return mType;
    }

    @Override
    public int getItemViewType() {
        return ADD_ITEM;
    }
}
