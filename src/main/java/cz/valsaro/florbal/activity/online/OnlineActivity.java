/*
 * Shows a live match screen: a collapsing header with team names, logos, total and per-period
 * scores, date and title, plus four tabs (events, stats, roster, match) backed by fragments. The
 * launch intent carries a match record id and optionally a division id. getFactoryPresenter reads
 * these from its bundle into the presenter factory, and onSaveInstanceState writes the same keys
 * back. onCreate registers on the event bus, builds the tabs, sets up the app bar and requests the
 * header, and onDestroy unregisters. The view methods fill the header, open other screens, or pass
 * state and refresh signals to attached fragments that implement the matching consumer interface.
 */
package cz.valsaro.florbal.activity.online;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity;
import cz.valsaro.florbal.activity.BaseMvpActivity;
import cz.valsaro.florbal.activity.league.BaseLeagueDetailActivity;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;
import cz.valsaro.florbal.adapter.MyPagerAdapterWithTitles;
import cz.valsaro.florbal.fragment.BaseFragment;
import cz.valsaro.florbal.fragment.online.OnlineEventsFragment;
import cz.valsaro.florbal.fragment.online.OnlineMatchFragment;
import cz.valsaro.florbal.fragment.online.OnlineRefreshConsumer;
import cz.valsaro.florbal.fragment.online.OnlineRosterFragment;
import cz.valsaro.florbal.fragment.online.OnlineStateConsumer;
import cz.valsaro.florbal.fragment.online.OnlineStatsFragment;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.otto.FinishEvent;
import cz.valsaro.florbal.model.response.online.header.OnlineInfo;
import cz.valsaro.florbal.model.response.online.header.OnlineScore;
import cz.valsaro.florbal.model.response.online.header.TeamOnline;
import cz.valsaro.florbal.navigator.LeagueDetailNavigator;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.online.OnlineActivityPresenter;
import cz.valsaro.florbal.presenter.online.OnlineActivityPresenterFactory;
import cz.valsaro.florbal.presenter.online.OnlineActivityView;
import cz.valsaro.florbal.util.DateUtils;
import cz.valsaro.florbal.util.PicassoUtils;
import cz.valsaro.florbal.util.StringUtils;
import cz.valsaro.florbal.util.TransparentLoadingUtil;
import cz.valsaro.florbal.util.ViewUtils;
import cz.valsaro.florbal.view.custom.FlorbalTextView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.custom.ScoreTextView;
import cz.valsaro.florbal.view.custom.TabIndicatorColorChanger;

import java.util.ArrayList;
import java.util.List;

public class OnlineActivity extends BaseMvpActivity<OnlineActivityPresenter, OnlineActivityView> implements OnlineActivityView {

    /**
     * Keys shared by the start intents, onSaveInstanceState and getFactoryPresenter.
     */
    private static final String ARG_MATCH = "ARG_MATCH";
    private static final String ARG_DIVISION = "ARG_DIVISION";

    @BindView(R.id.textHomeTeamName)
    FlorbalTextView mTextHomeTeamName;

    @BindView(R.id.textAwayTeamName)
    FlorbalTextView mTextAwayTeamName;

    @BindView(R.id.imageHomeLogo)
    ImageView mImageHomeLogo;

    @BindView(R.id.imageAwayLogo)
    ImageView mImageAwayLogo;

    @BindView(R.id.imageButtonPlay)
    ImageButton mImageButtonPlay;

    @BindView(R.id.textScore)
    ScoreTextView mTextScore;

    @BindView(R.id.textScoreSub)
    TextView mTextScoreSub;

    @BindView(R.id.textScorePart1)
    ScoreTextView mTextScorePart1;

    @BindView(R.id.textScorePart2)
    ScoreTextView mTextScorePart2;

    @BindView(R.id.textScorePart3)
    ScoreTextView mTextScorePart3;

    @BindView(R.id.textScoreOverTime)
    ScoreTextView mTextScoreOverTime;

    @BindView(R.id.tabLayoutOnline)
    TabLayout mTabLayoutOnline;

    @BindView(R.id.viewPagerOnline)
    ViewPager mViewPagerOnline;

    @BindView(R.id.buttonTable)
    Button mButtonTable;

    @BindView(R.id.appBarOnline)
    AppBarLayout mAppBarOnline;

    @BindView(R.id.collapsingOnline)
    CollapsingToolbarLayout mCollapsingOnline;

    @BindView(R.id.loadingOnlineHeader)
    LoadingView mLoadingOnlineHeader;

    @BindView(R.id.textMatchDateDesc)
    TextView mTextMatchDateDesc;

    @BindView(R.id.frameTransparentLoading)
    FrameLayout mFrameTransparentLoading;

    public static Intent createStartIntent(final BaseActivity baseActivity, final int matchRecordId) {
        final Intent intent = new Intent(baseActivity, OnlineActivity.class);
        intent.putExtra(ARG_MATCH, matchRecordId);
        return intent;
    }

    /**
     * Adds the division on top of the match-only intent. Intents built without it leave
     * ARG_DIVISION absent, so the factory later gets null rather than 0.
     */
    public static Intent createStartIntent(final BaseActivity baseActivity, final int matchRecordId, final int divisionId) {
        final Intent intent = createStartIntent(baseActivity, matchRecordId);
        intent.putExtra(ARG_DIVISION, divisionId);
        return intent;
    }

    /**
     * Every tab fragment is built with the same match id, so the presenter must already exist
     * here. The order must line up index by index with getTitles.
     */
    private List<BaseFragment> getFragments() {
        final List<BaseFragment> list = new ArrayList<>();
        list.add(OnlineEventsFragment.newInstance(getPresenter().getMatchRecordId()));
        list.add(OnlineStatsFragment.newInstance(getPresenter().getMatchRecordId()));
        list.add(OnlineRosterFragment.newInstance(getPresenter().getMatchRecordId()));
        list.add(OnlineMatchFragment.newInstance(getPresenter().getMatchRecordId()));
        return list;
    }

    /**
     * Pairs with getFragments by position: 0 events, 1 stats, 2 roster, 3 match.
     */
    private List<String> getTitles() {
        final List<String> list = new ArrayList<>();
        list.add(getString(R.string.online_events));
        list.add(getString(R.string.online_stats));
        list.add(getString(R.string.online_roster));
        list.add(getString(R.string.online_match));
        return list;
    }

    private void setupAppBar() {
        // Heights are only known after layout, so the work waits for the first global layout pass.
        // It then removes itself so it runs once.
        mCollapsingOnline.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mCollapsingOnline.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int collapsingHeight = mCollapsingOnline.getHeight();
                final int tabLayoutHeight = mTabLayoutOnline.getHeight();
                // The scrim appears when the visible height of the collapsing layout drops below
                // this value. E.g. a 600 px header with 150 px of tabs gives a trigger of 450 px.
                final int visibleHeight = collapsingHeight - tabLayoutHeight;
                mCollapsingOnline.setScrimVisibleHeightTrigger(visibleHeight);
                // Added inside the one-shot layout callback, so the color changer is registered
                // once. It switches the tab indicator between white and red as the app bar offset
                // changes.
                mAppBarOnline.addOnOffsetChangedListener(new TabIndicatorColorChanger(mTabLayoutOnline,
                        ContextCompat.getColor(OnlineActivity.this, R.color.white),
                        ContextCompat.getColor(OnlineActivity.this, R.color.red)));
            }
        });
        // Reload from the header's loading view runs the same download that onCreate starts.
        mLoadingOnlineHeader.setOnReloadClickListener(this::downloadHeader);
    }

    private void setupViewPager() {
        mTabLayoutOnline.setupWithViewPager(mViewPagerOnline);
        // With four pages, a limit of 3 keeps every page alive once the pager has created them.
        // Broadcasts through the fragment manager can then reach all tabs.
        mViewPagerOnline.setOffscreenPageLimit(3);
        final MyPagerAdapterWithTitles adapter = new MyPagerAdapterWithTitles(getSupportFragmentManager(), getFragments(), getTitles());
        mViewPagerOnline.setAdapter(adapter);
    }

    /**
     * Click handlers only forward to the presenter; no view state is read here.
     */
    @OnClick(R.id.imageButtonPlay)
    public void onPlayVideoClick() {
        getPresenter().onPlayClick();
    }

    @OnClick(R.id.imageHomeLogo)
    public void onHomeTeamClick() {
        getPresenter().onHomeTeamClick();
    }

    @OnClick(R.id.imageAwayLogo)
    public void onAwayTeamClick() {
        getPresenter().onAwayTeamClick();
    }

    @OnClick(R.id.buttonTable)
    public void onTableClick() {
        getPresenter().onTableClick();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The match id and the optional division id are written here. The keys match the intent
        // extras read in getFactoryPresenter.
        outState.putInt(ARG_MATCH, getPresenter().getMatchRecordId());
        // The division is copied only when the launch intent had one, so after restore the factory
        // again sees null or a value, as at first launch.
        if (getIntent().hasExtra(ARG_DIVISION)) {
            outState.putInt(ARG_DIVISION, getIntent().getIntExtra(ARG_DIVISION, 0));
        }
    }

    @NonNull
    @Override
    protected PresenterFactory<OnlineActivityPresenter> getFactoryPresenter(@Nullable final Bundle bundle) {
        // Boxed so a missing key stays null instead of becoming 0.
        Integer matchRecordId = null;
        Integer divisionId = null;
        if (bundle != null) {
            if (bundle.containsKey(ARG_MATCH)) {
                matchRecordId = bundle.getInt(ARG_MATCH);
            }
            if (bundle.containsKey(ARG_DIVISION)) {
                divisionId = bundle.getInt(ARG_DIVISION);
            }
        }

        return new OnlineActivityPresenterFactory(matchRecordId, divisionId);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.activity_online;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered first so a FinishEvent can close the screen at any point; onDestroy undoes
        // this.
        getPresenter().registerBus(this);

        setTitle(R.string.online_title);

        setHomeAsUpEnabled(true);

        setupViewPager();

        setupAppBar();

        downloadHeader();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no bus event reaches the activity while it is
        // being torn down.
        getPresenter().unregisterBus(this);
        super.onDestroy();
    }

    @Override
    public void showTransparentLoading() {
        TransparentLoadingUtil.showTransparentLoading(mFrameTransparentLoading);
    }

    @Override
    public void hideTransparentLoading() {
        TransparentLoadingUtil.hideTransparentLoading(mFrameTransparentLoading);
    }

    @Override
    public void notifyWithCaption(final OnlineInfo info) {
        // The date is formatted with DateUtils.formatDateTimeMatch, then joined with the match
        // title through the online_title_format string.
        final String time = DateUtils.formatDateToStringFormat(info.getDatetime(), DateUtils.formatDateTimeMatch);
        mTextMatchDateDesc.setText(getString(R.string.online_title_format, time, info.getTitle()));
    }

    @Override
    public void notifyWithTeams(final TeamOnline pairAwayTeam, final TeamOnline pairHomeTeam) {
        mTextAwayTeamName.setText(pairAwayTeam.getName());
        mTextHomeTeamName.setText(pairHomeTeam.getName());
        PicassoUtils.loadTeamLogoAbsolute(pairAwayTeam.getImgLogo(), mImageAwayLogo);
        PicassoUtils.loadTeamLogoAbsolute(pairHomeTeam.getImgLogo(), mImageHomeLogo);
    }

    @Override
    public void notifyWithScore(final OnlineScore onlineScore) {
        // Each line passes the home score first and the guest score second; the overtime line uses
        // getPartExtra.
        mTextScore.setText(StringUtils.formatScore(this, onlineScore.getTotal().getTeamHome(), onlineScore.getTotal().getTeamGuest()));
        mTextScorePart1.setText(StringUtils.formatScore(this, onlineScore.getPartFirst().getTeamHome(), onlineScore.getPartFirst().getTeamGuest()));
        mTextScorePart2.setText(StringUtils.formatScore(this, onlineScore.getPartSecond().getTeamHome(), onlineScore.getPartSecond().getTeamGuest()));
        mTextScorePart3.setText(StringUtils.formatScore(this, onlineScore.getPartThird().getTeamHome(), onlineScore.getPartThird().getTeamGuest()));
        mTextScoreOverTime.setText(StringUtils.formatScore(this, onlineScore.getPartExtra().getTeamHome(), onlineScore.getPartExtra().getTeamGuest()));
    }

    @Override
    public void showSnackError(final String errorMessage) {
        // The pager is the anchor view from which Snackbar finds a parent to attach to.
        Snackbar.make(mViewPagerOnline, errorMessage, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void notifyWithLiveUrl(final String liveUrl) {
        ViewUtils.initVideoButton(mImageButtonPlay, liveUrl);
    }

    @Subscribe
    public void consumeFinishEvent(FinishEvent event) {
        // Only FinishEvent.ONLINE closes this screen; any other value falls through with no
        // effect.
        switch (event) {
            case ONLINE:
                finish();
                break;
        }
    }

    @Override
    public void notifyWithTeamDetail(final int pairTeamId) {
        startActivity(TeamDetailActivity.createStartIntent(this, pairTeamId));
    }

    @Override
    public void notifyOnVideoClick(final String vimeoUrl) {
        startWebIntent(vimeoUrl);
    }

    @Override
    public void notifyGoToLeague(final LeaguePreview leaguePreview) {
        startActivity(LeagueDetailNavigator.createStartIntent(this, leaguePreview, BaseLeagueDetailActivity.LeagueSelectionType.TABLE_OF_RESULTS));
    }

    @Override
    public void notifyWithState(final OnlineInfo.OnlineState onlineState) {
        // Sends the state to each fragment the support fragment manager currently holds that
        // implements OnlineStateConsumer. Fragments not yet attached do not receive it.
        Stream.of(getSupportFragmentManager().getFragments())
                .filter(fragment -> fragment instanceof OnlineStateConsumer)
                .map(fragment -> (OnlineStateConsumer) fragment)
                .forEach(onlineStateConsumer -> onlineStateConsumer.consumeState(onlineState));
    }

    @Override
    public void notifyHeaderLoadingState(final LoadingView.State newState, final String errorMessage) {
        // The message is set on every state change, including states that are not errors, so it
        // shows whatever text the presenter passes.
        mLoadingOnlineHeader.setState(newState);
        mLoadingOnlineHeader.setTextMessage(errorMessage);
    }

    @Override
    public void notifyNeedRefresh() {
        // Same fan-out as notifyWithState, but it calls needRefresh on fragments that implement
        // OnlineRefreshConsumer.
        Stream.of(getSupportFragmentManager().getFragments())
                .filter(fragment -> fragment instanceof OnlineRefreshConsumer)
                .map(fragment -> (OnlineRefreshConsumer) fragment)
                .forEach(OnlineRefreshConsumer::needRefresh);
    }

    /**
     * Public entry to the presenter's header refresh. It is separate from downloadHeader, which
     * onCreate and the reload button use.
     */
    public void refreshHeader() {
        getPresenter().refreshOnlineHeader();
    }

    private void downloadHeader() {
        getPresenter().downloadOnlineHeader();
    }
}
