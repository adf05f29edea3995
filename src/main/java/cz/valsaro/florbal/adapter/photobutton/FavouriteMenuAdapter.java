/*
 * Shows favourite menu buttons, each row built from the item_icon_menu layout with a label and an
 * icon. Every view type gets the same holder, and bind fills the label from the item's text
 * resource id and the image from its icon resource id, after the base class has done its own
 * binding.
 */
package cz.valsaro.florbal.adapter.photobutton;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.FavouriteMenuButton;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

import java.util.List;

public class FavouriteMenuAdapter extends BaseRecyclerAdapter<FavouriteMenuButton> {

    public FavouriteMenuAdapter(List<FavouriteMenuButton> data) {
        super(R.layout.item_icon_menu, data);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row has the same layout and holder.
        return new FavouritesTypeViewHolder(getViewHolderView(parent));
    }

    class FavouritesTypeViewHolder extends BaseRecyclerViewHolder<FavouriteMenuButton> {

        @BindView(R.id.textIconMenu)
        FlorbalTextView textRepreMenu;
        @BindView(R.id.imageIconMenu)
        AppCompatImageView imageRepreMenu;

        public FavouritesTypeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(FavouriteMenuButton icon) {
            super.bind(icon);

            textRepreMenu.setText(icon.getTextResId().intValue());

            imageRepreMenu.setImageResource(icon.getIconResId());

        }
    }
}
