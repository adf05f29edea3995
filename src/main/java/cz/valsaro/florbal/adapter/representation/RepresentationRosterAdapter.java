/*
 * Lists the players of a representation roster, one row per item with photo, full name, birth year
 * and club. Each item wraps a roster response, and the holder reads every displayed value from
 * that response at bind time. Rows are inflated from a layout named explicitly when holders are
 * created.
 */
package cz.valsaro.florbal.adapter.representation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.team.roster.TeamRosterItem;
import cz.valsaro.florbal.model.response.teams.TeamRosterItemResponse;
import cz.valsaro.florbal.util.DateUtils;
import cz.valsaro.florbal.util.PicassoUtils;

import java.util.List;

public class RepresentationRosterAdapter extends BaseRecyclerAdapter<TeamRosterItem> {

    public RepresentationRosterAdapter(List<TeamRosterItem> items) {
        super(R.layout.item_roster, items);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every holder, whatever the view type, is inflated from the layout named here.
        return new RosterViewHolder(getViewHolderView(viewGroup, R.layout.item_repre_roster));
    }

    class RosterViewHolder extends BaseRecyclerViewHolder<TeamRosterItem> {

        @BindView(R.id.imagePlayerProfile)
        ImageView mImagePlayerProfile;
        @BindView(R.id.textPlayerName)
        TextView mTextPlayerName;
        @BindView(R.id.textPlayerYear)
        TextView mTextPlayerYear;
        @BindView(R.id.textPlayerTeam)
        TextView mTextPlayerTeam;

        public RosterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(TeamRosterItem object) {
            super.bind(object);

            TeamRosterItemResponse response = object.getTeamRosterItemResponse();

            // The image helper receives the photo file name and the target view and does the
            // loading.
            PicassoUtils.loadPlayerProfile(response.getPhotoFilename(), mImagePlayerProfile);

            mTextPlayerName.setText(response.getFullname());

            // The birth date string is parsed with the date-of-birth pattern and re-emitted with
            // the year pattern only. That year is then placed into a localized format string, so a
            // player born in 1998 gets just the year part in the template.
            String year = DateUtils.formatStringToStringDate(response.getBirthDate(), DateUtils.formatDateDob,
                    DateUtils.formatYear);
            mTextPlayerYear.setText(getString(R.string.representation_roster_year_format, year));

            mTextPlayerTeam.setText(response.getClubName());
        }
    }
}
