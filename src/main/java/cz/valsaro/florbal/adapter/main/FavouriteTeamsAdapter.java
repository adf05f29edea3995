/*
 * Shows favourite teams: view type 1 becomes a team row with the team logo and a category label
 * marked by a gender icon. Other types go to BaseFavouritesAdapter as add-favourite rows. bind
 * reads everything from the team preview response inside the item.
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
import cz.valsaro.florbal.model.recycler.favourite.FavouriteTeam;
import cz.valsaro.florbal.model.response.teams.TeamPreviewResponse;
import cz.valsaro.florbal.util.PicassoUtils;

import java.util.List;

public class FavouriteTeamsAdapter extends BaseFavouritesAdapter {

    public FavouriteTeamsAdapter(List<FavouriteItem> items) {
        super(items);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // Only type 1 is handled here; type 2, for example, still yields the small add row
                // from the base class.
                return new FavouriteTeamViewHolder(getViewHolderView(parent, R.layout.item_favourite_team));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    class FavouriteTeamViewHolder extends BaseRecyclerViewHolder<FavouriteTeam> {

        @BindView(R.id.imageTeamLogo)
        ImageView mImageTeamLogo;
        @BindView(R.id.textTeamCategory)
        TextView mTextTeamCategory;

        public FavouriteTeamViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(FavouriteTeam dataObject) {
            super.bind(dataObject);
            TeamPreviewResponse teamPreviewResponse = dataObject.getTeamPreview().getTeamPreviewResponse();
            PicassoUtils.loadTeamLogo(teamPreviewResponse.getLogoFilename(), mImageTeamLogo);
            // Gender 1 picks the male icon; any other value, such as 0 or 2, falls to the female
            // icon.
            int genderId = teamPreviewResponse.getGender() == 1 ?
                    R.drawable.ic_gender_male : R.drawable.ic_gender_female;
            mTextTeamCategory.setText(teamPreviewResponse.getCategoryCode());
            // The icon goes on the start side at its intrinsic size, which is left in
            // left-to-right layouts and right in right-to-left ones. The zeros leave top, end and
            // bottom without a drawable.
            mTextTeamCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(genderId, 0, 0, 0);
        }
    }

}
