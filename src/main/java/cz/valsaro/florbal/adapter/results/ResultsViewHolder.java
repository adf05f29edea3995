/*
 * Shows one finished or running match in a reusable row: both team names and logos, the score, an
 * overtime or shootout suffix, and the online and video controls. bind refills every view from the
 * item's match each time the row is reused, so any state set for an earlier match is overwritten.
 * The two click handlers forward the current adapter position and the bound item to the listener
 * supplied when the holder is created.
 */
package cz.valsaro.florbal.adapter.results;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.model.response.match.MatchResponse;
import cz.valsaro.florbal.util.PicassoUtils;
import cz.valsaro.florbal.util.SpannableUtils;
import cz.valsaro.florbal.util.StringUtils;
import cz.valsaro.florbal.util.ViewUtils;

public class ResultsViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<MatchItem> {

    private final ResultsClickListener clickListener;

    @BindView(R.id.textHome)
    TextView mTextResultHome;

    @BindView(R.id.imageHome)
    ImageView mImageResultHome;

    @BindView(R.id.textResultScore)
    TextView mTextResultScore;

    @BindView(R.id.imageAway)
    ImageView mImageResultAway;

    @BindView(R.id.textAway)
    TextView mTextResultAway;

    @BindView(R.id.buttonOnline)
    Button mButtonResultOnline;

    @BindView(R.id.textResultScoreSuffix)
    TextView mTextResultScoreSuffix;

    @BindView(R.id.textResultCurrentPart)
    protected TextView mTextCurrentPart;

    @BindView(R.id.imageButtonPlay)
    ImageButton mImageButtonPlay;

    public ResultsViewHolder(ResultsClickListener clickListener, View itemView) {
        super(itemView);
        this.clickListener = clickListener;
    }

    @OnClick(R.id.imageButtonPlay)
    public void onImageVideoClick() {
        // getAdapterPosition can be -1 (NO_POSITION) while the row is being removed or rebound,
        // and the listener receives that value unchanged.
        clickListener.onVideoClick(getAdapterPosition(), getData());
    }

    @OnClick(R.id.buttonOnline)
    public void onOnlineClick() {
        clickListener.onOnlineClick(getAdapterPosition(), getData());
    }

    @Override
    protected void bind(MatchItem data) {
        super.bind(data);

        MatchResponse match = data.getMatch();

        // The online label's variant depends on showScore being exactly 1.
        mButtonResultOnline.setText(SpannableUtils.createOnlineSpannable(isScoreShown(match.getShowScore())));
        // Hidden on every bind so a recycled row never keeps a current-part label from an earlier
        // use.
        mTextCurrentPart.setVisibility(View.GONE);
        mTextResultAway.setText(match.getAwayTeamName());
        mTextResultHome.setText(match.getHomeTeamName());
        mTextResultScore.setText(StringUtils.formatScore(getContext(), match.getHomeGoals(), match.getAwayGoals()));

        PicassoUtils.loadTeamLogo(match.getAwayLogoFilename(), mImageResultAway);
        PicassoUtils.loadTeamLogo(match.getHomeLogoFilename(), mImageResultHome);

        // The suffix appears when either flag is 1, for example a game won in overtime. INVISIBLE
        // rather than GONE keeps the suffix's space in the layout.
        mTextResultScoreSuffix.setVisibility((match.getAfterOvertime() == 1 || match.getAfterShootouts() == 1)
                ? View.VISIBLE : View.INVISIBLE);
        // Runs after the visibility is set, and hands the whole match over so the suffix text can
        // be filled in from it.
        ViewUtils.initScoreSub(getContext(), mTextResultScoreSuffix, match);

        ViewUtils.initOnlineButton(mButtonResultOnline, match);
        ViewUtils.initVideoButton(mImageButtonPlay, match);
    }

    /**
     * Only 1 counts as shown; 0, 2 or any other value means hidden.
     */
    private boolean isScoreShown(int score) {
        return score == 1;
    }

}
