/*
 * Adds team rows to the shared search-result adapter: view type 4 is built here from the team
 * result layout, and every other type is handled by the base adapter. The team holder receives a
 * TeamSearchResult and shows the team name, the competition name as the league line, and a logo
 * fetched through PicassoUtils from the logo filename.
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
import cz.valsaro.florbal.model.recycler.searchresults.TeamSearchResult;
import cz.valsaro.florbal.model.response.teams.TeamPreviewResponse;
import cz.valsaro.florbal.util.PicassoUtils;

import java.util.List;

public class TeamsSearchResultAdapter extends BaseSearchResultAdapter {

    /**
     * Teams adapter
     *
     * @param items list of items
     */
    public TeamsSearchResultAdapter(List<BaseSearchResult> items) {
        super(items);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 4 is a team result
        if (viewType != 4) {
            // Every type other than 4 is created by the base adapter, so this method only adds the
            // team case.
            return super.onCreateViewHolder(parent, viewType);
        }
        View view = getViewHolderView(parent, R.layout.item_search_result_team);
        return new TeamSearchResultViewHolder(view);
    }

    class TeamSearchResultViewHolder extends BaseRecyclerViewHolder<TeamSearchResult> {

        @BindView(R.id.imageTeamLogo)
        ImageView mImageTeamLogo;
        @BindView(R.id.textTeamName)
        TextView mTextTeamName;
        @BindView(R.id.textLeagueName)
        TextView mTextLeagueName;

        /**
         * Basic Recycler View Holder.
         *
         * @param itemView view which should be filled with the desired data
         */
        public TeamSearchResultViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(TeamSearchResult modelResult) {
            super.bind(modelResult);

            TeamPreviewResponse model = modelResult.getTeamPreviewResponse();
            mTextTeamName.setText(model.getTeamName());
            mTextLeagueName.setText(model.getCompetitionName());

            // Only the logo filename is passed, so building the image address is left to
            // PicassoUtils.
            PicassoUtils.loadTeamLogo(model.getLogoFilename(), mImageTeamLogo);
        }
    }

}
