/*
 * Extends the shared search-result adapter with a player row type: it builds view type 3 itself
 * and passes every other type to the base adapter. The player holder takes a PlayerSearchResult,
 * reads its preview response and fills the name, current club, a formatted year of birth and a
 * photo loaded through PicassoUtils.
 */
package cz.valsaro.florbal.adapter.favourites;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.model.recycler.searchresults.BaseSearchResult;
import cz.valsaro.florbal.model.recycler.searchresults.PlayerSearchResult;
import cz.valsaro.florbal.model.response.players.PlayerPreviewResponse;
import cz.valsaro.florbal.util.PicassoUtils;

import java.util.List;

public class PlayersSearchResultAdapter extends BaseSearchResultAdapter {

    /**
     * Players adapter
     *
     * @param items list of items
     */
    public PlayersSearchResultAdapter(List<BaseSearchResult> items) {
        super(items);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 3 is a player result
        if (viewType != 3) {
            return super.onCreateViewHolder(parent, viewType);
        }
        // The player row is inflated from its own layout, item_search_result_player, which is
        // passed here explicitly.
        View view = getViewHolderView(parent, R.layout.item_search_result_player);
        return new PlayerSearchResultViewHolder(view);
    }

    class PlayerSearchResultViewHolder extends BaseRecyclerViewHolder<PlayerSearchResult> {

        @BindView(R.id.imagePlayerProfile)
        ImageView mImagePlayerProfile;
        @BindView(R.id.textPlayerName)
        TextView mTextPlayerName;
        @BindView(R.id.textPlayerTeam)
        TextView mTextPlayerTeam;
        @BindView(R.id.textPlayerYear)
        TextView mTextPlayerYear;

        /**
         * Basic Recycler View Holder.
         *
         * @param itemView view which should be filled with the desired data
         */
        public PlayerSearchResultViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(PlayerSearchResult modelResult) {
            super.bind(modelResult);

            PlayerPreviewResponse model = modelResult.getPlayerPreviewResponse();
            mTextPlayerName.setText(model.getFullname());
            mTextPlayerTeam.setText(model.getCurrentClubName());
            // The year is substituted into the favourite_players_yob format string through
            // getString, so the wording and position come from resources; for 1995 the shown text
            // is that string with 1995 filled in.
            mTextPlayerYear.setText(getString(R.string.favourite_players_yob, model.getYearOfBirth()));

            // The photo is requested last, so the text fields are already filled whether or not
            // the image load succeeds.
            PicassoUtils.loadPlayerProfile(model.getPhotoFilename(), mImagePlayerProfile);
        }
    }
}
