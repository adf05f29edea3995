/*
 * Shows a player's teammates as a RecyclerView list with a single row type, each row holding a
 * name and a profile photo. onCreateViewHolder creates the same holder for every viewType. bind
 * then reads the PlayerPreviewResponse inside each PlayerPreview to fill the row's text and image.
 */
package cz.valsaro.florbal.adapter.player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.entity.player.PlayerPreview;
import cz.valsaro.florbal.model.response.players.PlayerPreviewResponse;
import cz.valsaro.florbal.util.PicassoUtils;

import java.util.List;

public class PlayerTeammatesAdapter extends BaseRecyclerAdapter<PlayerPreview> {
    public PlayerTeammatesAdapter(List<PlayerPreview> items) {
        // The row layout item_player goes to the base, since this adapter never picks a layout per
        // type.
        super(R.layout.item_player, items);
    }

    @Override
    @NonNull
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets a PlayerViewHolder built by the one-argument
        // getViewHolderView.
        return new PlayerViewHolder(getViewHolderView(parent));
    }

    class PlayerViewHolder extends BaseRecyclerViewHolder<PlayerPreview> {

        @BindView(R.id.imagePlayerProfile)
        ImageView mImagePlayerProfile;
        @BindView(R.id.textPlayerName)
        TextView mTextPlayerName;

        public PlayerViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bind(PlayerPreview data) {
            super.bind(data);

            PlayerPreviewResponse player = data.getPlayerPreviewResponse();
            // name_surname is a format string that takes name and then surname as its two
            // arguments.
            mTextPlayerName.setText(getString(R.string.name_surname, player.getName(), player.getSurname()));
            // Photo loading is handed to PicassoUtils with the photo file name and the target
            // ImageView.
            PicassoUtils.loadPlayerProfile(player.getPhotoFilename(), mImagePlayerProfile);
        }
    }
}
