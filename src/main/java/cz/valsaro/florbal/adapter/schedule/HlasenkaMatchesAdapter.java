/*
 * Lists Hlasenka matches under header rows in a RecyclerView. Each item reports its own view type:
 * type 1 builds a header holder, and every other type builds a match holder. The header shows the
 * tournament, date and competition of its match item, and each match row shows its time, code and
 * both team names.
 */
package cz.valsaro.florbal.adapter.schedule;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.schedule.hlasenka.BaseHlasenkaMatchesItem;
import cz.valsaro.florbal.model.recycler.schedule.hlasenka.HlasenkaMatchHeader;
import cz.valsaro.florbal.model.recycler.schedule.hlasenka.HlasenkaMatchItem;
import cz.valsaro.florbal.model.response.hlasenka.matches.HlasenkaMatch;
import cz.valsaro.florbal.model.response.match.MatchResponse;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.DateUtils;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

import java.util.List;

public class HlasenkaMatchesAdapter extends BaseRecyclerAdapter<BaseHlasenkaMatchesItem> {

    public HlasenkaMatchesAdapter(List<BaseHlasenkaMatchesItem> items) {
        // The match layout goes to the base adapter, while onCreateViewHolder picks the layout for
        // each type itself.
        super(R.layout.item_hlasenka_match, items);
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to the base view type for an empty list or a position past the end.
        if (!CollectionUtils.isEmpty(mItems) && mItems.size() > position) {
            return mItems.get(position).getItemViewType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Anything but type 1 is treated as a match row.
        switch (viewType) {
            // view type 1 is the header
            case 1:
                return new HlasenkaHeaderViewHolder(getViewHolderView(parent, R.layout.item_hlasenka_header));

            default:
                return new HlasenkaMatchViewHolder(getViewHolderView(parent, R.layout.item_hlasenka_match));
        }
    }

    class HlasenkaMatchViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<HlasenkaMatchItem> {

        @BindView(R.id.textHlasenkaMatchCode)
        TextView mTextHlasenkaMatchCode;

        @BindView(R.id.textHlasenkaMatchTime)
        TextView mTextHlasenkaMatchTime;

        @BindView(R.id.textScheduleHome)
        TextView mTextScheduleHome;

        @BindView(R.id.textScheduleAway)
        TextView mTextScheduleAway;

        public HlasenkaMatchViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(HlasenkaMatchItem item) {
            super.bind(item);
            HlasenkaMatch match = item.getMatch();

            // The datetime arrives as a string in the API format; it is parsed with that format
            // and re-rendered with formatTime, so only the time is shown.
            String matchTime = DateUtils.formatStringToStringDate(match.getDatetime(), DateUtils.formatDateTimeAPI, DateUtils.formatTime);
            mTextHlasenkaMatchTime.setText(matchTime);
            mTextHlasenkaMatchCode.setText(match.getCode());
            mTextScheduleHome.setText(match.getTeamHome().getName());
            mTextScheduleAway.setText(match.getTeamHost().getName());
        }
    }

    class HlasenkaHeaderViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<HlasenkaMatchHeader> {

        @BindView(R.id.textHlasenkaHeaderTitle)
        FlorbalTextView mTextHlasenkaHeaderTitle;

        @BindView(R.id.textHlasenkaHeaderSubtitle)
        TextView mTextHlasenkaHeaderSubtitle;

        public HlasenkaHeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(HlasenkaMatchHeader item) {
            super.bind(item);
            // The header takes its match from the wrapped match item, not from an HlasenkaMatch;
            // that match supplies the tournament, the date and the competition.
            MatchResponse match = item.getMatchItem().getMatch();

            // Only the date part is shown here, formatted with DateUtils.formatDate.
            String date = DateUtils.formatDateToStringFormat(match.getMatchDatetime(), DateUtils.formatDate);

            // The tournament name and the date fill hlasenka_matches_format, in that argument
            // order.
            mTextHlasenkaHeaderTitle.setText(getString(R.string.hlasenka_matches_format, match.getTournamentName(), date));
            mTextHlasenkaHeaderSubtitle.setText(match.getCompetitionName());
        }
    }
}
