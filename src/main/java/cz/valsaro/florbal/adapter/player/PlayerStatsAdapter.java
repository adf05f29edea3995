/*
 * Feeds a RecyclerView with a player's statistics list that mixes section headers, goalie rows and
 * skater rows, each item reporting its own view type. getItemViewType reads that type from the
 * item, onCreateViewHolder picks the matching layout and holder, and each holder's bind fills its
 * views from the item. Goalie and player rows share an expandable header showing league, team and
 * superstructure; it shows or hides the detail views according to the item's expanded flag. Header
 * clicks go to the presenter, and the holders are inner classes so they can reach that presenter
 * field.
 */
package cz.valsaro.florbal.adapter.player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.player.stats.BasePlayerStatsItem;
import cz.valsaro.florbal.model.recycler.player.stats.ExpandableStatsItem;
import cz.valsaro.florbal.model.recycler.player.stats.GoalieStatsItem;
import cz.valsaro.florbal.model.recycler.player.stats.PlayerStatsHeader;
import cz.valsaro.florbal.model.recycler.player.stats.PlayerStatsItem;
import cz.valsaro.florbal.model.response.players.stats.goalie.GoalieStatsResponse;
import cz.valsaro.florbal.model.response.players.stats.player.PlayerStatsResponse;
import cz.valsaro.florbal.presenter.player.PlayerDetailFragmentPresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

import java.text.DecimalFormat;
import java.util.List;

public class PlayerStatsAdapter extends BaseRecyclerAdapter<BasePlayerStatsItem> {

    /**
     * Receives header clicks from every expandable row; it is set once, in the constructor.
     */
    private PlayerDetailFragmentPresenter presenter;

    public PlayerStatsAdapter(List<BasePlayerStatsItem> items, PlayerDetailFragmentPresenter presenter) {
        // Layout given to the base, while onCreateViewHolder still names a layout explicitly for
        // each type.
        super(R.layout.item_player_stats, items);
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {
        // Guards against a position beyond the list: position 5 with 3 items falls back to the
        // base type instead of indexing out of range.
        if (!CollectionUtils.isEmpty(mItems) && mItems.size() > position) {
            return mItems.get(position).getItemViewType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    @NonNull
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1 = goalie stats, 2 = section header, anything else = player stats
        switch (viewType) {
            case 1:
                return new GoalieStatsViewHolder(getViewHolderView(parent, R.layout.item_goalie_stats));
            case 2:
                return new StatsHeaderViewHolder(getViewHolderView(parent, R.layout.item_player_stats_header));
            default:
                return new PlayerStatsViewHolder(getViewHolderView(parent, R.layout.item_player_stats));
        }
    }

    class GoalieStatsViewHolder extends ExpadableStatsViewHolder<GoalieStatsItem> {
        @BindView(R.id.textGoalieWins)
        TextView mTextGoalieWins;
        @BindView(R.id.textGoalieReceived)
        TextView mTextGoalieReceived;
        @BindView(R.id.textGoalieReceivedAvg)
        TextView mTextGoalieReceivedAvg;
        @BindView(R.id.textGoalieClearScore)
        TextView mTextGoalieClearScore;

        public GoalieStatsViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bind(GoalieStatsItem data) {
            // super binds the shared header first, then the goalie detail fields are filled.
            super.bind(data);

            GoalieStatsResponse goalieStatsResponse = data.getStatsResponse();
            // getV, getBo and getSo are each written through String.valueOf with no formatting.
            mTextGoalieWins.setText(String.valueOf(goalieStatsResponse.getV()));
            mTextGoalieReceived.setText(String.valueOf(goalieStatsResponse.getBo()));

            // Always two decimals: 2.5 becomes "2.50" and 1.234 becomes "1.23". The separator
            // follows the default locale, so it is "2,50" in Czech. A new formatter is built on
            // each bind.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            mTextGoalieReceivedAvg.setText(decimalFormat.format(goalieStatsResponse.getBoAvg()));

            mTextGoalieClearScore.setText(String.valueOf(goalieStatsResponse.getSo()));
        }
    }

    class PlayerStatsViewHolder extends ExpadableStatsViewHolder<PlayerStatsItem> {

        @BindView(R.id.textPlayerGoals)
        TextView mTextPlayerGoals;
        @BindView(R.id.textPlayerAssists)
        TextView mTextPlayerAssists;
        @BindView(R.id.textPlayerPoints)
        TextView mTextPlayerPoints;
        @BindView(R.id.textPlayerPenalty)
        TextView mTextPlayerPenalty;

        public PlayerStatsViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bind(PlayerStatsItem data) {
            super.bind(data);
            // The four response values go, in order, to the goals, assists, points and penalty
            // views through String.valueOf.
            PlayerStatsResponse playerStatsResponse = data.getStatsResponse();
            mTextPlayerGoals.setText(String.valueOf(playerStatsResponse.getB()));
            mTextPlayerAssists.setText(String.valueOf(playerStatsResponse.getA()));
            mTextPlayerPoints.setText(String.valueOf(playerStatsResponse.getKb()));
            mTextPlayerPenalty.setText(String.valueOf(playerStatsResponse.getTm()));
        }
    }

    class StatsHeaderViewHolder extends BaseRecyclerViewHolder<PlayerStatsHeader> {
        @BindView(R.id.textTransparentHeader)
        FlorbalTextView mTextTransparentHeader;

        public StatsHeaderViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bind(PlayerStatsHeader data) {
            super.bind(data);

            // Passes a string resource id, so the TextView resolves the text itself.
            mTextTransparentHeader.setText(data.getHeaderResId());
        }
    }

    /**
     * Base for goalie and player rows. It binds the collapsible header and expanded state, while
     * subclasses add their detail values after calling super.bind.
     */
    class ExpadableStatsViewHolder<T extends ExpandableStatsItem> extends BaseRecyclerViewHolder<T> {

        @BindView(R.id.linearStatsHeader)
        LinearLayout mLinearStatsHeader;
        @BindView(R.id.linearStatsContent)
        LinearLayout mLinearStatsContent;
        @BindView(R.id.imagePlayerStatsArrow)
        ImageView mImagePlayerStatsArrow;
        @BindView(R.id.textStatsLeague)
        TextView mTextStatsLeague;
        @BindView(R.id.textStatsSuperstructure)
        TextView mTextStatsSuperstructure;
        @BindView(R.id.textStatsTeam)
        TextView mTextStatsTeam;

        public ExpadableStatsViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.linearStatsHeader)
        public void onHeaderClick() {
            // The presenter gets the bound item and its position. The position can be
            // RecyclerView.NO_POSITION (-1) if the click lands while the adapter is updating.
            presenter.onStatsClick(getData(), getAdapterPosition());
        }

        @Override
        protected void bind(T data) {
            super.bind(data);

            // Both states are set on every bind because recycled holders keep the previous item's
            // visibility and rotation. Without this, a collapsed item bound into a holder last
            // used expanded would show its details.
            mLinearStatsContent.setVisibility(data.isExpanded() ? View.VISIBLE : View.GONE);
            // 180 degrees flips the arrow for expanded rows, and 0 restores it for collapsed ones.
            mImagePlayerStatsArrow.setRotation(data.isExpanded() ? 180 : 0);

            mTextStatsLeague.setText(data.getLeagueName());
            mTextStatsTeam.setText(data.getTeamname());
            // A null superstructure name shows the player_stats_base_superstructure string instead
            // of leaving the view empty.
            mTextStatsSuperstructure.setText(data.getSuperstructureName() != null
                    ? data.getSuperstructureName() : getString(R.string.player_stats_base_superstructure));

        }
    }
}
