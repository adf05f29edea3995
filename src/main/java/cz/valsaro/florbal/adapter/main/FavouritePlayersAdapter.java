/*
 * Lists favourite players: view type 3 becomes a player row showing the player's name and profile
 * photo. Other types go to BaseFavouritesAdapter and become add-favourite rows. bind pulls the
 * player's preview response out of the item and uses it for both views.
 */
package cz.valsaro.florbal.adapter.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.model.recycler.favourite.FavouriteItem;
import cz.valsaro.florbal.model.recycler.favourite.FavouritePlayer;
import cz.valsaro.florbal.model.response.players.PlayerPreviewResponse;
import cz.valsaro.florbal.util.PicassoUtils;

import java.util.List;

public class FavouritePlayersAdapter extends BaseFavouritesAdapter {

    public FavouritePlayersAdapter(List<FavouriteItem> items) {
        super(items);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 3:
                // Type 3 is the only one handled here. Type 4, for instance, would become a
                // full-size add row, not a league row, because this adapter doesn't know that
                // type.
                return new FavouritePlayerViewHolder(getViewHolderView(parent, R.layout.item_player));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    class FavouritePlayerViewHolder extends BaseRecyclerViewHolder<FavouritePlayer> {

        @BindView(R.id.imagePlayerProfile)
        ImageView mImagePlayerProfile;
        @BindView(R.id.textPlayerName)
        TextView mTextPlayerName;

        public FavouritePlayerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(FavouritePlayer dataObject) {
            super.bind(dataObject);
            // Both the name and the photo are taken from this single response object.
            PlayerPreviewResponse playerPreviewResponse = dataObject.getPlayerPreview()
                    .getPlayerPreviewResponse();
            // The name_surname string resource decides how name and surname are joined.
            mTextPlayerName.setText(getString(R.string.name_surname,
                    playerPreviewResponse.getName(), playerPreviewResponse.getSurname()));
            // The photo is loaded by its filename into the row's image view after the name text is
            // set.
            PicassoUtils.loadPlayerProfile(playerPreviewResponse.getPhotoFilename(), mImagePlayerProfile);
        }
    }

}
