package cz.valsaro.florbal.adapter.favourites;

/**
 * Type of a favourite item.
 *
 * When used with {@link cz.valsaro.florbal.adapter.BaseRecyclerAdapter}
 * the ordinal() call indicates a viewType of item.
 */
enum FavouriteItemType {
    /**
     * Order matters: FULL is view type 0 and EMPTY is 1. Reordering changes both.
     */
    FULL,
    EMPTY
}
