/*
 * Base adapter for favourites lists. getItemViewType reads the view type each FavouriteItem
 * reports, and onCreateViewHolder turns type 2 into a small "add favourite" row and every other
 * type into the full-size one. Subclasses catch their own type numbers first and call down here
 * for the rest, so any type a subclass doesn't handle becomes an add row.
 */
package cz.valsaro.florbal.adapter.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.favourite.FavouriteAdd;
import cz.valsaro.florbal.model.recycler.favourite.FavouriteItem;
import cz.valsaro.florbal.util.CollectionUtils;

import java.util.List;

public class BaseFavouritesAdapter extends BaseRecyclerAdapter<FavouriteItem> {

    public BaseFavouritesAdapter(List<FavouriteItem> items) {
        // Hands item_favourite_add and the item list to BaseRecyclerAdapter.
        super(R.layout.item_favourite_add, items);
    }

    @Override
    public int getItemViewType(int position) {
        // Guards an empty list and positions past its end, such as position 3 in a 3-item list;
        // there the base adapter's own view type is used instead.
        if (!CollectionUtils.isEmpty(mItems) && mItems.size() > position) {
            return mItems.get(position).getItemViewType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            case 2:
                layoutId = R.layout.item_favourite_add_small;
                break;
            default:
                layoutId = R.layout.item_favourite_add;
                break;
        }
        // Both layouts share one holder type, which only differs by the inflated layout.
        return new AddFavouriteViewHolder(getViewHolderView(parent, layoutId));
    }

    class AddFavouriteViewHolder extends BaseRecyclerViewHolder<FavouriteAdd> {

        public AddFavouriteViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(FavouriteAdd dataObject) {
            // The add row has no fields of its own to fill, so only the base binding runs.
            super.bind(dataObject);
        }
    }
}
