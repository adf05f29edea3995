/*
 * Shows one play-off series: a header with both teams' names, logos and series score, and the
 * series detail fragment below it. The series item goes from createStartIntent through
 * getFactoryPresenter into the presenter, and notifyWithSeriesHeader receives a series item to
 * fill the header. Taps on either team row go to the presenter, and goToTeamDetail opens a team
 * screen. The activity is on the presenter's bus from onCreate to onDestroy, so a PLAY_OFF
 * FinishEvent closes it.
 */
package cz.valsaro.florbal.activity.results;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity;
import cz.valsaro.florbal.activity.BaseMvpActivity;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;
import cz.valsaro.florbal.fragment.results.SeriesDetailFragment;
import cz.valsaro.florbal.model.otto.FinishEvent;
import cz.valsaro.florbal.model.recycler.results.playoff.SeriesItem;
import cz.valsaro.florbal.model.response.playoff.series.SeriesDetailResponse;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.results.PlayOffSeriesActivityPresenter;
import cz.valsaro.florbal.presenter.results.PlayOffSeriesActivityPresenterFactory;
import cz.valsaro.florbal.presenter.results.PlayOffSeriesActivityView;
import cz.valsaro.florbal.util.PicassoUtils;
import cz.valsaro.florbal.util.StringUtils;
import cz.valsaro.florbal.view.custom.FlorbalTextView;
import cz.valsaro.florbal.view.custom.ScoreTextView;

public class PlayOffSeriesActivity extends BaseMvpActivity<PlayOffSeriesActivityPresenter, PlayOffSeriesActivityView>
        implements PlayOffSeriesActivityView {

    @BindView(R.id.imageHomeLogo) ImageView mImageHomeLogo;
    @BindView(R.id.textHomeTeamName) FlorbalTextView mTextHomeTeamName;
    @BindView(R.id.textScore) ScoreTextView mTextScore;
    @BindView(R.id.imageAwayLogo) ImageView mImageAwayLogo;
    @BindView(R.id.textAwayTeamName) FlorbalTextView mTextAwayTeamName;

    public static Intent createStartIntent(BaseActivity activity, SeriesItem seriesItem) {
        Intent intent = new Intent(activity, PlayOffSeriesActivity.class);

        intent.putExtra("ARG_SERIES_ITEM", seriesItem);

        return intent;
    }

    @NonNull
    @Override
    protected PresenterFactory<PlayOffSeriesActivityPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        // A missing key leaves the item null, and onCreate reads its round title straight away, so
        // every launch must include it.
        SeriesItem seriesItem = null;
        if (bundle != null && bundle.containsKey("ARG_SERIES_ITEM")) {
            seriesItem = bundle.getParcelable("ARG_SERIES_ITEM");
        }

        return new PlayOffSeriesActivityPresenterFactory(seriesItem);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.activity_play_off_series;
    }

    /**
     * Only PLAY_OFF finishes this screen, and other values have no effect.
     */
    @Subscribe
    public void consumeFinishEvent(FinishEvent finishEvent) {
        switch (finishEvent) {
            case PLAY_OFF:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter().registerBus(this);
        setHomeAsUpEnabled(true);
        setTitle(getPresenter().getSeriesItem().getRoundTitle());

        // The fragment manager restores the series fragment on recreation, so it is added only on
        // a fresh start.
        if (savedInstanceState == null) {
            addFragment(SeriesDetailFragment.newInstance(getPresenter().getSeriesItem()));
        }

        // Runs on every creation, including after recreation, not only on a fresh start.
        getPresenter().loadHeader();
    }

    @Override
    protected void onDestroy() {
        getPresenter().unregisterBus(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("ARG_SERIES_ITEM", getPresenter().getSeriesItem());
    }

    @OnClick(R.id.linearHomeTeam)
    public void onHomeTeamClick() {
        getPresenter().onHomeTeamClick();
    }

    @OnClick(R.id.linearAwayTeam)
    public void onAwayTeamClick() {
        getPresenter().onAwayTeamClick();
    }

    @Override
    public void notifyWithSeriesHeader(SeriesItem seriesItem) {
        // Team 1 fills the home side and team 2 the away side. The score comes from the two win
        // counts in that order, for example 3 and 1 passed to formatPlayoff.
        SeriesDetailResponse response = seriesItem.getSeriesDetailResponse();

        mTextHomeTeamName.setText(response.getTeam1Name());
        mTextAwayTeamName.setText(response.getTeam2Name());

        mTextScore.setText(StringUtils.formatPlayoff(this, response.getTeam1Wins(), response.getTeam2Wins()));

        PicassoUtils.loadTeamLogo(response.getTeam1LogoFilename(), mImageHomeLogo);
        PicassoUtils.loadTeamLogo(response.getTeam2LogoFilename(), mImageAwayLogo);
    }

    @Override
    public void goToTeamDetail(int teamId) {
        startActivity(TeamDetailActivity.createStartIntent(this, Integer.valueOf(teamId)));
    }
}
