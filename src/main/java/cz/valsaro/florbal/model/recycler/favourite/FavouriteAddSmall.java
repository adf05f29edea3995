/*
 * Keeps the parent's item type but reports ADD_ITEM_SMALL instead of ADD_ITEM as its view type.
 */
package cz.valsaro.florbal.model.recycler.favourite;

import cz.valsaro.florbal.model.entity.FlorbalItemType;

public class FavouriteAddSmall extends FavouriteAdd {

    public FavouriteAddSmall(FlorbalItemType type) {
        super(type);
    }

    @Override
    public int getItemViewType() {
        return ADD_ITEM_SMALL;
    }
}
