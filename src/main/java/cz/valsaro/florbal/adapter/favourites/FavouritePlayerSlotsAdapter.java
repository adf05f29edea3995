/*
 * Shows player favourite slots with two holder types from one row layout. Filled slots show the
 * player's formatted name, profile photo and a delete button, while empty slots show a blank name,
 * a placeholder image and no delete button. getItemViewType turns each slot's emptiness into a
 * FavouriteItemType ordinal and onCreateViewHolder turns that ordinal back into the matching
 * holder, so both methods must use the same enum. Delete taps on filled rows go to the presenter
 * with the slot and its adapter position.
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
import cz.valsaro.florbal.model.recycler.favouriteslot.PlayerSlot;
import cz.valsaro.florbal.model.response.players.PlayerPreviewResponse;
import cz.valsaro.florbal.presenter.favourites.BaseSearchFavouriteFragmentPresenter;
import cz.valsaro.florbal.util.PicassoUtils;
import cz.valsaro.florbal.view.custom.SquareImageView;

import java.util.List;

public class FavouritePlayerSlotsAdapter extends BaseRecyclerAdapter<PlayerSlot> {

    private final BaseSearchFavouriteFragmentPresenter presenter;

    public FavouritePlayerSlotsAdapter(List<PlayerSlot> playerModels, BaseSearchFavouriteFragmentPresenter presenter) {
        super(R.layout.item_favourite_player_slot, playerModels);
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {
        // EMPTY.ordinal() is 1 and FULL.ordinal() is 0, so reordering the enum constants changes
        // these numbers for both methods alike.
        if (mItems.get(position).isEmpty())
            return FavouriteItemType.EMPTY.ordinal();
        return FavouriteItemType.FULL.ordinal();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType must be 0 or 1, as returned by getItemViewType; values() indexing throws for
        // anything else.
        switch (FavouriteItemType.values()[viewType]) {
            case FULL:
                return new FavouritePlayerViewHolder(getViewHolderView(parent));

            case EMPTY:
            default:
                return new EmptyPlayerViewHolder(getViewHolderView(parent));
        }
    }

    class FavouritePlayerViewHolder extends BaseRecyclerViewHolder<PlayerSlot> {

        @BindView(R.id.imagePlayerProfile)
        SquareImageView mImagePlayerProfile;
        @BindView(R.id.buttonDelete)
        ImageButton mButtonDelete;
        @BindView(R.id.textPlayerName)
        TextView mTextPlayerName;

        public FavouritePlayerViewHolder(View itemView) {
            super(itemView);
        }

        private String formatPlayerName(PlayerSlot data) {
            PlayerPreviewResponse response = data.getPlayerPreview().getPlayerPreviewResponse();
            // Fills the name_surname string resource with the name first and the surname second.
            return getString(R.string.name_surname, response.getName(), response.getSurname());
        }

        @OnClick(R.id.buttonDelete)
        public void onDeleteClick() {
            presenter.onDeleteItemClick((FavouriteSlot) getData(), getAdapterPosition());
        }

        @Override
        protected void bind(PlayerSlot data) {
            super.bind(data);

            // Set visible on every bind even though empty slots use their own holder, so the
            // button state never depends on the inflated default.
            mButtonDelete.setVisibility(View.VISIBLE);

            mTextPlayerName.setText(formatPlayerName(data));

            PicassoUtils.loadPlayerProfile(
                    data.getPlayerPreview().getPlayerPreviewResponse().getPhotoFilename(),
                    mImagePlayerProfile);
        }
    }

    public class EmptyPlayerViewHolder extends BaseRecyclerViewHolder<PlayerSlot> {

        @BindView(R.id.imagePlayerProfile)
        SquareImageView mImagePlayerProfile;
        @BindView(R.id.buttonDelete)
        ImageButton mButtonDelete;
        @BindView(R.id.textPlayerName)
        TextView mTextPlayerName;

        public EmptyPlayerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(PlayerSlot data) {
            super.bind(data);

            // Empty rows are not hooked to any click handler, so hiding the button is what keeps
            // them from offering a delete.
            mButtonDelete.setVisibility(View.GONE);

            mTextPlayerName.setText("");

            // Set on every bind so the placeholder drawable shows regardless of the inflated
            // image.
            mImagePlayerProfile.setImageResource(R.drawable.draw_empty_slot);
        }
    }
}
