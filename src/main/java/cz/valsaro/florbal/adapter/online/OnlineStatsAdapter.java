/*
 * Shows match statistics as one list that mixes section headers, goal entries and player point
 * rankings. Each BaseOnlineStatsItem reports its own view type. onCreateViewHolder maps 0 to a
 * header on item_transparent_header, 1 to a goal row on item_online_stats_goal, and any other type
 * to a player row on item_online_stats_player. Each holder's bind takes a specific item class,
 * pulls the response object out of it and writes its values into views. An item's reported type
 * must therefore match its class for binding to work.
 */
package cz.valsaro.florbal.adapter.online;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.online.stats.BaseOnlineStatsItem;
import cz.valsaro.florbal.model.recycler.online.stats.OnlineStatsGoal;
import cz.valsaro.florbal.model.recycler.online.stats.OnlineStatsHeader;
import cz.valsaro.florbal.model.recycler.online.stats.OnlineStatsPlayer;
import cz.valsaro.florbal.model.response.online.stats.OnlineGoalDetail;
import cz.valsaro.florbal.model.response.online.stats.OnlineStatsPlayerResponse;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.DateUtils;
import cz.valsaro.florbal.util.PicassoUtils;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

import java.util.List;

public class OnlineStatsAdapter extends BaseRecyclerAdapter<BaseOnlineStatsItem> {

    public OnlineStatsAdapter(List<BaseOnlineStatsItem> items) {
        super(R.layout.item_online_roster_player, items);
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list or a position past the end returns the base type instead of indexing
        // mItems; with three items, position 3 lands here.
        if (CollectionUtils.isEmpty(mItems) || mItems.size() <= position) {
            return super.getItemViewType(position);
        }

        final BaseOnlineStatsItem item = mItems.get(position);
        return item.getItemViewType();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 0 and 1 are matched explicitly; every other value, including the base fallback,
        // becomes a player row.
        switch (viewType) {
            case 0:
                return new StatsHeaderViewHolder(getViewHolderView(parent, R.layout.item_transparent_header));

            case 1:
                return new StatsGoalViewHolder(getViewHolderView(parent, R.layout.item_online_stats_goal));

            default:
                return new StatsPlayerViewHolder(getViewHolderView(parent, R.layout.item_online_stats_player));
        }
    }

    class StatsHeaderViewHolder extends BaseRecyclerViewHolder<OnlineStatsHeader> {

        @BindView(R.id.textTransparentHeader)
        FlorbalTextView mTextTransparentHeader;

        public StatsHeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(OnlineStatsHeader item) {
            super.bind(item);
            // The header carries a string resource id rather than text, so setText looks the
            // string up in the row's resources.
            mTextTransparentHeader.setText(item.getStringResId());
        }
    }

    class StatsPlayerViewHolder extends BaseRecyclerViewHolder<OnlineStatsPlayer> {

        @BindView(R.id.textStatsOrder)
        TextView mTextStatsOrder;

        @BindView(R.id.textStatsName)
        TextView mTextStatsName;

        @BindView(R.id.textStatsTeam)
        TextView mTextStatsTeam;

        @BindView(R.id.textStatsPoints)
        TextView mTextStatsPoints;

        @BindView(R.id.textStatsPointsDetail)
        TextView mTextStatsPointsDetail;

        public StatsPlayerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(OnlineStatsPlayer onlineStatsPlayer) {
            super.bind(onlineStatsPlayer);

            OnlineStatsPlayerResponse playerResponse = onlineStatsPlayer.getPlayerResponse();

            // The rank is passed through the online_roster_stats_order_format resource, which
            // controls how it is displayed.
            mTextStatsOrder.setText(getString(R.string.online_roster_stats_order_format, playerResponse.getOrder()));
            mTextStatsName.setText(playerResponse.getPlayerName());
            mTextStatsTeam.setText(playerResponse.getTeamName());
            // Total points are assists plus goals, summed before conversion to text; for example,
            // 3 goals and 2 assists show 5.
            mTextStatsPoints.setText(String.valueOf(playerResponse.getPoints().getAssists() + playerResponse.getPoints().getGoal()));
            // The detail format receives goals first, then assists; with 3 goals and 2 assists it
            // gets (3, 2).
            mTextStatsPointsDetail.setText(getString(R.string.online_roster_stats_points_format, playerResponse.getPoints().getGoal(), playerResponse.getPoints().getAssists()));
        }
    }

    class StatsGoalViewHolder extends BaseRecyclerViewHolder<OnlineStatsGoal> {

        @BindView(R.id.textStatsTime)
        TextView mTextStatsTime;

        @BindView(R.id.textStatsActualState)
        TextView mTextStatsActualState;

        @BindView(R.id.imageStatsTeamLogo)
        ImageView mImageStatsTeamLogo;

        @BindView(R.id.textStatsGoal)
        TextView mTextStatsGoal;

        @BindView(R.id.textStatsAssist)
        TextView mTextStatsAssist;

        public StatsGoalViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(OnlineStatsGoal onlineStatsGoal) {
            super.bind(onlineStatsGoal);

            OnlineGoalDetail onlineGoalDetail = onlineStatsGoal.getOnlineGoalDetail();
            // The scorer's name and the actual state are shown as received.
            mTextStatsGoal.setText(onlineGoalDetail.getPlayerGoalName());
            mTextStatsActualState.setText(onlineGoalDetail.getActualState());
            // The scoring team's logo is loaded into the row through PicassoUtils.
            PicassoUtils.loadTeamLogoAbsolute(onlineGoalDetail.getPlayerTeamLogo(), mImageStatsTeamLogo);

            // TextUtils.isEmpty treats null and an empty string alike, so a goal with no assist
            // name takes the else branch.
            if (!TextUtils.isEmpty(onlineGoalDetail.getPlayerAssistName())) {
                mTextStatsAssist.setText(getString(R.string.online_stats_assist_format, onlineGoalDetail.getPlayerAssistName()));
            } else {
                // recycled views must not keep the assist of a previous goal
                mTextStatsAssist.setText(null);
            }

            // The API time string is converted from the DateUtils.formatTimeMinutesAPI pattern to
            // DateUtils.formatTimeMinutes for display.
            mTextStatsTime.setText(DateUtils.formatStringToStringDate(onlineGoalDetail.getTime(), DateUtils.formatTimeMinutesAPI, DateUtils.formatTimeMinutes));
        }
    }

}
