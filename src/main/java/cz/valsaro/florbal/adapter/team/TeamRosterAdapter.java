/*
 * Shows a team roster as one list that mixes header rows and player rows, and each item reports
 * its own view type. onCreateViewHolder maps that type to a header or a player holder, each with
 * its own layout. The player holder fills in the photo, name, date added and role text, plus an
 * age worked out from the birth date.
 */
package cz.valsaro.florbal.adapter.team;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.team.roster.BaseRosterItem;
import cz.valsaro.florbal.model.recycler.team.roster.TeamRosterHeader;
import cz.valsaro.florbal.model.recycler.team.roster.TeamRosterItem;
import cz.valsaro.florbal.model.response.teams.TeamRosterItemResponse;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.DateUtils;
import cz.valsaro.florbal.util.PicassoUtils;

import java.util.Date;
import java.util.List;

public class TeamRosterAdapter extends BaseRecyclerAdapter<BaseRosterItem> {

    public TeamRosterAdapter(List<BaseRosterItem> items) {
        super(R.layout.item_roster, items);
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list, or a position past the end, falls back to the base adapter's view type
        // instead of indexing out of range.
        if (!CollectionUtils.isEmpty(mItems) && mItems.size() > position) {
            return mItems.get(position).getItemViewType();
        }

        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            // view type 1 is the roster header
            case 1:
                return new HeaderViewHolder(getViewHolderView(parent, R.layout.item_roster_header));
            default:
                // Any type other than 1 gets a player row with the player layout.
                return new RosterViewHolder(getViewHolderView(parent, R.layout.item_roster));
        }
    }

    class RosterViewHolder extends BaseRecyclerViewHolder<TeamRosterItem> {

        @BindView(R.id.imagePlayerProfile)
        ImageView mImagePlayerProfile;

        @BindView(R.id.textPlayerName)
        TextView mTextPlayerName;

        @BindView(R.id.textPlayerAge)
        TextView mTextPlayerAge;

        @BindView(R.id.textPlayerDate)
        TextView mTextPlayerDate;

        @BindView(R.id.textPlayerType)
        TextView mTextPlayerType;

        public RosterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(TeamRosterItem item) {
            super.bind(item);
            TeamRosterItemResponse response = item.getTeamRosterItemResponse();

            PicassoUtils.loadPlayerProfile(response.getPhotoFilename(), mImagePlayerProfile);
            mTextPlayerName.setText(response.getFullname());
            mTextPlayerDate.setText(DateUtils.formatDateToStringFormat(response.getDateAdded(), DateUtils.formatDate));
            // The Integer resource id is unboxed, which selects the resource overload of setText.
            mTextPlayerType.setText(response.getType().getTypeTextRes().intValue());

            // When no date comes back, the age is set to empty, so a recycled row does not keep
            // the previous player's age.
            Date dob = DateUtils.formatStringToDate(response.getBirthDate(), DateUtils.formatDateDob);
            if (dob != null) {
                mTextPlayerAge.setText(String.valueOf(DateUtils.calculateAge(dob)));
            } else {
                mTextPlayerAge.setText("");
            }
        }
    }

    class HeaderViewHolder extends BaseRecyclerViewHolder<TeamRosterHeader> {

        /**
         * Adds no views or binding of its own beyond the base holder.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

}
