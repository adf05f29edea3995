/*
 * Shows favourite slots as rows built from one player-slot layout, each filled by a single holder
 * type. Delete taps go from a row's holder to the presenter together with the slot and its adapter
 * position, so removal and list updates are left to the presenter. An empty slot gets a hidden
 * delete button and a blank name.
 */
package cz.valsaro.florbal.adapter.favourites;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.favouriteslot.FavouriteSlot;
import cz.valsaro.florbal.presenter.favourites.BaseSearchFavouriteFragmentPresenter;
import cz.valsaro.florbal.view.custom.SquareImageView;

import java.util.List;

public abstract class BaseFavouriteSlotsAdapter extends BaseRecyclerAdapter<FavouriteSlot> {

    private final BaseSearchFavouriteFragmentPresenter presenter;

    public BaseFavouriteSlotsAdapter(List<FavouriteSlot> playerModels, BaseSearchFavouriteFragmentPresenter presenter) {
        super(R.layout.item_favourite_player_slot, playerModels);
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every viewType gets the same holder; the viewType argument is not consulted.
        return new FavouritePlayerViewHolder(getViewHolderView(parent));
    }

    class FavouritePlayerViewHolder extends BaseRecyclerViewHolder<FavouriteSlot> {

        @BindView(R.id.imagePlayerProfile)
        SquareImageView mImagePlayerProfile;
        @BindView(R.id.buttonDelete)
        ImageButton mButtonDeletePlayer;
        @BindView(R.id.textPlayerName)
        TextView mTextPlayerName;

        public FavouritePlayerViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.buttonDelete)
        public void onDeletePlayerClick() {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed, and that value is passed on as is.
            presenter.onDeleteItemClick(getData(), getAdapterPosition());
        }

        @Override
        protected void bind(FavouriteSlot data) {
            super.bind(data);

            // GONE removes the button from layout, so an empty slot offers nothing to delete.
            mButtonDeletePlayer.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);

            // Empty slots show a blank name, so a recycled row never shows an earlier name.
            mTextPlayerName.setText(data.isEmpty() ? "" : data.getName());
        }
    }
}
