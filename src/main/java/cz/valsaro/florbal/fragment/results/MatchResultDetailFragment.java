/*
 * Shows the detail of one match: logos, team names, date, total and per-period scores, overtime,
 * goals with assists, and buttons for online coverage and video. The fragment receives a MatchItem
 * and an optional division id through its arguments, builds its presenter from them, and asks the
 * presenter to load the detail in onViewCreated. The presenter answers through the view callbacks:
 * notifyLoadingState drives the loading view, notifyWithMatchDetail fills the fields, and
 * notifyOnOnlineClick, notifyOnVideoClick and goToTeamDetail open the next screen. The click
 * handlers only forward to the presenter, which decides what happens.
 */
package cz.valsaro.florbal.fragment.results;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.online.OnlineActivity;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.model.response.match.MatchGoalsResponse;
import cz.valsaro.florbal.model.response.match.MatchResponse;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.MatchResultDetailFragmentPresenter;
import cz.valsaro.florbal.presenter.results.MatchResultDetailFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.results.MatchResultDetailFragmentView;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.DateUtils;
import cz.valsaro.florbal.util.PicassoUtils;
import cz.valsaro.florbal.util.SpannableUtils;
import cz.valsaro.florbal.util.StringUtils;
import cz.valsaro.florbal.util.ViewUtils;
import cz.valsaro.florbal.view.custom.FlorbalTextView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.custom.ScoreTextView;

/**
 * Fragment displays a match result detail
 */
@SuppressWarnings("ConstantConditions")

public class MatchResultDetailFragment extends BaseMvpFragment<MatchResultDetailFragmentPresenter, MatchResultDetailFragmentView> implements MatchResultDetailFragmentView {
    @BindView(R.id.textMatchDateDesc)
    TextView mTextMatchDateDesc;

    @BindView(R.id.textHomeTeamName)
    FlorbalTextView mTextHomeTeamName;

    @BindView(R.id.textAwayTeamName)
    FlorbalTextView mTextAwayTeamName;

    @BindView(R.id.textScore)
    ScoreTextView mTextScore;

    @BindView(R.id.textScorePart1)
    ScoreTextView mTextScorePart1;

    @BindView(R.id.textScorePart2)
    ScoreTextView mTextScorePart2;

    @BindView(R.id.textScorePart3)
    ScoreTextView mTextScorePart3;

    @BindView(R.id.textScoreOverTime)
    ScoreTextView mTextScoreOverTime;

    @BindView(R.id.textScoreSub)
    TextView mTextScoreSub;

    @BindView(R.id.loadingMatchDetail)
    LoadingView mLoadingMatchDetail;

    @BindView(R.id.imageAwayLogo)
    ImageView mImageAwayLogo;

    @BindView(R.id.imageHomeLogo)
    ImageView mImageHomeLogo;

    @BindView(R.id.textHomeTeamGoalsAssists)
    TextView mTextHomeTeamGoalsAssists;

    @BindView(R.id.textAwayTeamGoalsAssists)
    TextView mTextAwayTeamGoalsAssists;

    @BindView(R.id.buttonOnline)
    Button mButtonOnline;

    @BindView(R.id.textHomeTeamHeader)
    FlorbalTextView mTextHomeTeamHeader;

    @BindView(R.id.textAwayTeamHeader)
    FlorbalTextView mTextAwayTeamHeader;

    @BindView(R.id.imageButtonPlay)
    ImageButton mImageButtonPlay;

    /**
     * The division id is optional; when it is null its key is omitted, and getFactoryPresenter
     * then passes null to the factory.
     */
    public static MatchResultDetailFragment newInstance(MatchItem matchItem, Integer divisionId) {
        Bundle args = new Bundle();
        args.putParcelable("ARG_MATCH_ITEM", matchItem);
        if (divisionId != null) {
            args.putInt("ARG_DIVISION_ID", divisionId);
        }

        MatchResultDetailFragment fragment = new MatchResultDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    protected PresenterFactory<MatchResultDetailFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        MatchItem matchItem = null;
        Integer divisionId = null;
        // Each value is read independently, so the factory can receive a match item without a
        // division id and vice versa.
        if (bundle != null) {
            if (bundle.containsKey("ARG_MATCH_ITEM")) {
                matchItem = bundle.getParcelable("ARG_MATCH_ITEM");
            }

            if (bundle.containsKey("ARG_DIVISION_ID")) {
                divisionId = bundle.getInt("ARG_DIVISION_ID");
            }
        }

        return new MatchResultDetailFragmentPresenterFactory(matchItem, divisionId);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_match_result_detail;
    }

    @OnClick(R.id.textHomeTeamName)
    public void onHomeTeamClick() {
        getPresenter().onHomeTeamClick();
    }

    @OnClick(R.id.textAwayTeamName)
    public void onAwayTeamClick() {
        getPresenter().onAwayTeamClick();
    }

    @OnClick(R.id.buttonOnline)
    public void onOnlineClick() {
        getPresenter().onOnlineClick();
    }

    @OnClick(R.id.imageButtonPlay)
    public void onImageButtonPlay() {
        getPresenter().onPlayVideoClick();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the match item is written here; the division id is not put into the saved state.
        outState.putParcelable("ARG_MATCH_ITEM", getPresenter().getMatchItem());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs before loadMatchDetail, so the reload listener and the online label are
        // in place when the presenter starts reporting state.
        initViews();
        getPresenter().loadMatchDetail();
    }

    private void initViews() {
        // Tapping reload on the loading view repeats the same presenter load that onViewCreated
        // started.
        mLoadingMatchDetail.setOnReloadClickListener(this::reloadMatchDetail);
        mButtonOnline.setText(SpannableUtils.createOnlineSpannable());
    }

    private void showGoalsAndAssists(MatchResponse match) {
        // When hasItems is false, both goal text views are left as they are.
        if (CollectionUtils.hasItems(match.getGoals())) {
            // The home flag is an int: 1 selects home goals and 0 selects away goals.
            String goalsHome = buildGoalsText(match, 1);
            String goalsAway = buildGoalsText(match, 0);
            mTextHomeTeamGoalsAssists.setText(getString(R.string.match_detail_goals_format, goalsHome));
            mTextAwayTeamGoalsAssists.setText(getString(R.string.match_detail_goals_format, goalsAway));
        }
    }

    /**
     * Keeps the goals whose getHome equals isHome, turns each into its display text and joins them
     * with a comma and a space. For example, goals A, B and C with home flags 1, 0, 1 give the
     * home text "A, C" and the away text "B". A side with no goals gets an empty string.
     */
    private String buildGoalsText(MatchResponse match, int isHome) {
        return Stream.of(match.getGoals()).filter((goal -> {
            return goal.getHome() == isHome;
        })).map(this::getGoalText).collect(Collectors.joining(", "));
    }

    private void showOvertimeScore(MatchResponse match) {
        String overTimeScore;
        // The overtime score is filled in only when getAfterOvertime is 1. Otherwise formatScore
        // receives two nulls, cast to String to pick that overload, and shows whatever it renders
        // for a missing score.
        if (match.getAfterOvertime() == 1) {
            overTimeScore = StringUtils.formatScore(getContext(), match.getHomeGoalsOt(), match.getAwayGoalsOt());
        } else {
            overTimeScore = StringUtils.formatScore(getContext(), (String) null, (String) null);
        }

        mTextScoreOverTime.setText(overTimeScore);
    }

    private String getGoalText(MatchGoalsResponse goal) {
        return goal.getGoalString(getContext());
    }

    private void reloadMatchDetail() {
        getPresenter().loadMatchDetail();
    }

    @Override
    public void notifyLoadingState(LoadingView.State state, String text) {
        // State and message are always set together, so each state change also replaces the
        // message.
        mLoadingMatchDetail.setState(state);
        mLoadingMatchDetail.setTextMessage(text);
    }

    @Override
    public void notifyWithMatchDetail(MatchItem matchItem) {
        // Every field shown comes from the MatchResponse inside the item.
        MatchResponse match = matchItem.getMatch();
        PicassoUtils.loadTeamLogo(match.getHomeLogoFilename(), mImageHomeLogo);
        PicassoUtils.loadTeamLogo(match.getAwayLogoFilename(), mImageAwayLogo);
        mTextHomeTeamName.setText(match.getHomeTeamName());
        mTextHomeTeamHeader.setText(match.getHomeTeamName());
        mTextAwayTeamName.setText(match.getAwayTeamName());
        mTextAwayTeamHeader.setText(match.getAwayTeamName());
        mTextMatchDateDesc.setText(DateUtils.formatDateToStringFormat(match.getMatchDatetime(), DateUtils.formatDateTimeMatch));
        // The total and each period use the same formatScore call, with home goals first and away
        // goals second.
        mTextScore.setText(StringUtils.formatScore(getContext(), match.getHomeGoals(), match.getAwayGoals()));
        mTextScorePart1.setText(StringUtils.formatScore(getContext(), match.getHomeGoals1stPeriod(), match.getAwayGoals1stPeriod()));
        mTextScorePart2.setText(StringUtils.formatScore(getContext(), match.getHomeGoals2ndPeriod(), match.getAwayGoals2ndPeriod()));
        mTextScorePart3.setText(StringUtils.formatScore(getContext(), match.getHomeGoals3rdPeriod(), match.getAwayGoals3rdPeriod()));
        showOvertimeScore(match);
        // The sub-score text and the online and video buttons are configured from the match by
        // ViewUtils, so their setup lives there.
        ViewUtils.initScoreSub(getContext(), mTextScoreSub, match);
        ViewUtils.initOnlineButton(mButtonOnline, match);
        ViewUtils.initVideoButton(mImageButtonPlay, match);
        showGoalsAndAssists(match);
    }

    @Override
    public void notifyOnOnlineClick(MatchResponse match, Integer divisionId) {
        // With a division id, the online screen is started with both the record id and the
        // division; otherwise it gets only the record id.
        if (divisionId != null) {
            startActivity(OnlineActivity.createStartIntent(getBaseActivity(), match.getMatchRecordId(), divisionId));
        } else {
            startActivity(OnlineActivity.createStartIntent(getBaseActivity(), match.getMatchRecordId()));
        }

    }

    @Override
    public void notifyOnVideoClick(String videoUrl) {
        startWebItent(videoUrl);
    }

    @Override
    public void goToTeamDetail(int teamId) {
        // teamId is whichever team the presenter picked after a home or away name click.
        startActivity(TeamDetailActivity.createStartIntent(getBaseActivity(), teamId));
    }
}
