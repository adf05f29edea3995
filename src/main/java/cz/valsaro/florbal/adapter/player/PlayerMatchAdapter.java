/*
 * Lists a player's matches in one RecyclerView, mixing field-player rows, goalie rows and a
 * load-more row. Each item reports its own view type, which onCreateViewHolder maps to a layout
 * and a holder. The match holders share a base that fills the date, league, teams and score, and
 * shows or hides the detail section by the item's expanded flag. Header taps are passed to the
 * presenter with the item and its position. Load-more taps ask the presenter for the next matches.
 */
package cz.valsaro.florbal.adapter.player;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.player.matches.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.player.matches.BasePlayerMatchItem;
import cz.valsaro.florbal.model.recycler.player.matches.GoalieMatchItem;
import cz.valsaro.florbal.model.recycler.player.matches.PlayerMatchItem;
import cz.valsaro.florbal.model.recycler.player.matches.PlayerMatchLoading;
import cz.valsaro.florbal.model.response.players.PlayerMatchResponse;
import cz.valsaro.florbal.presenter.player.PlayerDetailFragmentPresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.DateUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import java.util.List;

public class PlayerMatchAdapter extends BaseRecyclerAdapter<BasePlayerMatchItem> {

    /**
     * Holders reach this field as inner classes of the adapter; it receives their header taps and
     * load-more requests.
     */
    private PlayerDetailFragmentPresenter presenter;

    public PlayerMatchAdapter(List<BasePlayerMatchItem> data, PlayerDetailFragmentPresenter presenter) {
        super(R.layout.item_player_match, data);
        this.presenter = presenter;
    }

    /**
     * A position inside the list uses the item's own type, while an empty list or a position past
     * the end falls back to the base adapter. For example, with three items, position 2 returns
     * item 2's type, and position 3 goes to super.
     */
    @Override
    public int getItemViewType(int position) {
        if (!CollectionUtils.isEmpty(mItems) && mItems.size() > position) {
            return mItems.get(position).getItemViewType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 and 2 select the loading and goalie layouts. Type 0 and any unknown number fall
        // through to the field-player row, so an item type without its own case here renders as a
        // player row.
        switch (viewType) {
            case 1:
                return new MatchLoadingViewHolder(getViewHolderView(parent, R.layout.item_player_match_loading));
            case 2:
                return new GoalieMatchViewHolder(getViewHolderView(parent, R.layout.item_goalie_match));
            case 0:
            default:
                return new PlayerMatchViewHolder(getViewHolderView(parent, R.layout.item_player_match));
        }
    }

    /**
     * Generic over the item kind, so each subclass receives its own item type in bind while the
     * shared header and score views are filled here.
     */
    class BaseMatchViewHolder<T extends BaseMatchItem> extends BaseRecyclerViewHolder<T> {
        @BindView(R.id.textMatchDate)
        TextView mTextMatchDate;
        @BindView(R.id.textMatchLeague)
        TextView mTextMatchLeague;
        @BindView(R.id.textMatchHome)
        TextView mTextMatchHome;
        @BindView(R.id.textMatchAway)
        TextView mTextMatchAway;
        @BindView(R.id.textMatchHomeScore)
        TextView mTextMatchHomeScore;
        @BindView(R.id.textMatchAwayScore)
        TextView mTextMatchAwayScore;
        @BindView(R.id.imagePlayerMatchesArrow)
        ImageView mImagePlayerMatchesArrow;
        @BindView(R.id.linearMatchesHeader)
        LinearLayout mLinearMatchesHeader;
        @BindView(R.id.linearMatchesContent)
        LinearLayout mLinearMatchesContent;

        public BaseMatchViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(T data) {
            super.bind(data);
            // Visibility and arrow rotation are set on every bind because a recycled holder keeps
            // the state of the item it showed before. A collapsed item gets GONE and 0 degrees; an
            // expanded one gets VISIBLE and 180.
            mLinearMatchesContent.setVisibility(data.isExpanded() ? View.VISIBLE : View.GONE);
            mImagePlayerMatchesArrow.setRotation(data.isExpanded() ? 180 : 0);
            PlayerMatchResponse playerMatchResponse = data.getPlayerMatchResponse();
            // Numbers pass through String.valueOf because TextView.setText with an int argument
            // treats that int as a string resource id.
            mTextMatchAwayScore.setText(String.valueOf(playerMatchResponse.getAwayScore()));
            mTextMatchHomeScore.setText(String.valueOf(playerMatchResponse.getHomeScore()));
            mTextMatchAway.setText(playerMatchResponse.getAwayTeamName());
            mTextMatchHome.setText(playerMatchResponse.getHomeTeamName());
            mTextMatchLeague.setText(playerMatchResponse.getCompetitionNameShort());
            mTextMatchDate.setText(DateUtils.formatDateToStringFormat(playerMatchResponse.getMatchDatetime(), DateUtils.formatDate));
        }

        @OnClick(R.id.linearMatchesHeader)
        public void onHeaderClick() {
            // The position is read at tap time rather than stored during bind, so it reflects rows
            // inserted or removed since this row was bound.
            presenter.onMatchClick(((BaseMatchItem) getData()), getAdapterPosition());
        }

    }

    class PlayerMatchViewHolder extends BaseMatchViewHolder<PlayerMatchItem> {

        @BindView(R.id.textPlayerGoals)
        TextView mTextPlayerGoals;
        @BindView(R.id.textPlayerAssists)
        TextView mTextPlayerAssists;
        @BindView(R.id.textPlayerPoints)
        TextView mTextPlayerPoints;
        @BindView(R.id.textPlayerPlusMinus)
        TextView mTextPlayerPlusMinus;
        @BindView(R.id.textPlayerPenalty)
        TextView mTextPlayerPenalty;
        @BindView(R.id.textPlayerShoots)
        TextView mTextPlayerShoots;

        public PlayerMatchViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(PlayerMatchItem item) {
            // super.bind has already filled the header and the expanded state. Only the six player
            // statistics are added here, each converted with String.valueOf as for the scores.
            super.bind(item);
            PlayerMatchResponse playerMatchResponse = item.getPlayerMatchResponse();

            mTextPlayerGoals.setText(String.valueOf(playerMatchResponse.getB()));
            mTextPlayerAssists.setText(String.valueOf(playerMatchResponse.getA()));
            mTextPlayerPoints.setText(String.valueOf(playerMatchResponse.getKb()));
            mTextPlayerPlusMinus.setText(String.valueOf(playerMatchResponse.getPlusMinusPoints()));
            mTextPlayerPenalty.setText(String.valueOf(playerMatchResponse.getTm()));
            mTextPlayerShoots.setText(String.valueOf(playerMatchResponse.getS()));
        }

    }

    class GoalieMatchViewHolder extends BaseMatchViewHolder<GoalieMatchItem> {
        @BindView(R.id.textGoalieMin)
        TextView mTextGoalieMin;
        @BindView(R.id.textGoalieShoots)
        TextView mTextGoalieShoots;
        @BindView(R.id.textGoalieGoalsReceived)
        TextView mTextGoalieGoalsReceived;
        @BindView(R.id.textGoalieSuccess)
        TextView mTextGoalieSuccess;

        public GoalieMatchViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(GoalieMatchItem data) {
            // The base class sets the shared match fields. This row adds four goalie values read
            // from the same response object.
            super.bind(data);
            PlayerMatchResponse playerMatchResponse = data.getPlayerMatchResponse();

            mTextGoalieMin.setText(String.valueOf(playerMatchResponse.getMin()));
            mTextGoalieShoots.setText(String.valueOf(playerMatchResponse.getS()));
            mTextGoalieGoalsReceived.setText(String.valueOf(playerMatchResponse.getBo()));
            mTextGoalieSuccess.setText(String.valueOf(playerMatchResponse.getZaProc()));
        }


    }

    /**
     * This holder is not a BaseMatchViewHolder, because the load-more row carries a loading state
     * and colour but no match.
     */
    class MatchLoadingViewHolder extends BaseRecyclerViewHolder<PlayerMatchLoading> {

        @BindView(R.id.loadingMatchNext)
        LoadingView mLoadingMatchNext;
        @BindView(R.id.buttonLoadNextMatches)
        Button mButtonLoadNextMatches;

        public MatchLoadingViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(PlayerMatchLoading data) {
            super.bind(data);
            // The loading view's state is taken from the item on each bind, so the row shows
            // whatever state the item holds at that moment.
            mLoadingMatchNext.setState(data.getState());

            // MULTIPLY scales each colour channel of the button background by the item colour's
            // channel divided by 255. For a channel value of 128, a white pixel (255) becomes 128
            // and a grey 128 becomes 64.
            int color = data.getPrimaryColor(getContext());

            Drawable drawable = mButtonLoadNextMatches.getBackground();
            drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            mButtonLoadNextMatches.setBackground(drawable);
        }

        @OnClick(R.id.buttonLoadNextMatches)
        public void onLoadNextClick() {
            // The adapter adds no rows itself. The list changes only when mItems is updated
            // elsewhere.
            presenter.downloadNextMatches();
        }
    }
}
