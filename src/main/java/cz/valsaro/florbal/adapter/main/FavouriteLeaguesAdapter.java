/*
 * Shows favourite leagues: view type 4 becomes a league row displaying the league's full name.
 * Other types go to BaseFavouritesAdapter, which turns them into add-favourite rows. The view
 * types themselves come from the items through the base class's getItemViewType.
 */
package cz.valsaro.florbal.adapter.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.model.recycler.favourite.FavouriteItem;
import cz.valsaro.florbal.model.recycler.favourite.FavouriteLeague;

import java.util.List;

public class FavouriteLeaguesAdapter extends BaseFavouritesAdapter {

    public FavouriteLeaguesAdapter(List<FavouriteItem> items) {
        super(items);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 4:
                // For example, an item reporting type 4 gets item_favourite_league, while type 2
                // falls through to the small add row.
                return new FavouriteLeagueViewHolder(getViewHolderView(parent, R.layout.item_favourite_league));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    class FavouriteLeagueViewHolder extends BaseRecyclerViewHolder<FavouriteLeague> {

        @BindView(R.id.textLeagueName)
        TextView mTextLeagueName;

        public FavouriteLeagueViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(FavouriteLeague dataObject) {
            super.bind(dataObject);
            // The name is read through the item's league preview, using its full form.
            mTextLeagueName.setText(dataObject.getLeaguePreview().getLeagueFullName());
        }
    }

}
