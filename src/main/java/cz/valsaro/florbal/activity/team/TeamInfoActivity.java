/*
 * Shows one team's detail screen with a toolbar, a collapsing header and a content fragment,
 * filled in by a presenter. getFactoryPresenter builds that presenter from a TeamPreview and a
 * primary color taken from the bundle it is given. The presenter then calls the notify* methods to
 * fill the logo, name, league line and website views. onCreate adds the fragment, paints the bars
 * with the presenter's color and starts loading the team. The same preview and color keys are
 * written to saved state and the start intent, and the preview goes back to the caller as the
 * result when the user presses back.
 */
package cz.valsaro.florbal.activity.team;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity;
import cz.valsaro.florbal.fragment.team.TeamInfoFragment;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.team.TeamInfoActivityPresenter;
import cz.valsaro.florbal.presenter.team.TeamInfoActivityPresenterFactory;
import cz.valsaro.florbal.presenter.team.TeamInfoActivityView;
import cz.valsaro.florbal.util.ColorUtil;
import cz.valsaro.florbal.util.PicassoUtils;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

public class TeamInfoActivity extends BaseTeamActivity<TeamInfoActivityPresenter, TeamInfoActivityView> implements TeamInfoActivityView {

    public static final int REQUEST_CODE = 47881;

    /**
     * Shared key for the start intent, the saved state and the result intent, so all three carry
     * the preview under the same name.
     */
    public static final String ARG_TEAM_PREVIEW = "ARG_TEAM_PREVIEW";

    @BindView(R.id.content)
    FrameLayout mFrameContainer;

    @BindView(R.id.imageTeamLogo)
    ImageView mImageTeamLogo;

    @BindView(R.id.textTeamName)
    FlorbalTextView mTextTeamName;

    @BindView(R.id.textTeamLeague)
    TextView mTextTeamLeague;

    @BindView(R.id.textTeamWww)
    TextView mTextTeamWww;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.collapsingTeam)
    CollapsingToolbarLayout mCollapsingTeam;

    @BindView(R.id.appBarTeam)
    AppBarLayout mAppBarTeam;

    @NonNull
    @Override
    protected PresenterFactory<TeamInfoActivityPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        // Both factory arguments stay null when the bundle lacks them.
        TeamPreview teamPreview = null;
        if (bundle != null && bundle.containsKey(ARG_TEAM_PREVIEW)) {
            teamPreview = bundle.getParcelable(ARG_TEAM_PREVIEW);
        }
        Integer color = null;
        if (bundle != null) {
            // When a bundle exists but has no color key, the app's colorPrimary is used, so color
            // is null only when the bundle itself is null.
            color = bundle.getInt("ARG_PRIMARY_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        }
        return new TeamInfoActivityPresenterFactory(teamPreview, color);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.activity_team_info;
    }

    @Override
    public void notifyWithCurrentLeague(String league, String season) {
        // The format resource receives the league first and the season second.
        mTextTeamLeague.setText(getString(R.string.team_league_season_format, league, season));
    }

    @Override
    public void notifyWithSnack(int textResId) {
        Snackbar.make(mFrameContainer, textResId, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void notifyWithTeamLogo(String teamLogo) {
        PicassoUtils.loadTeamLogo(teamLogo, mImageTeamLogo);
    }

    @Override
    public void notifyWithTeamName(String teamName) {
        mTextTeamName.setText(teamName);
    }

    @Override
    public void notifyWithTeamWww(String teamWww) {
        // OR keeps the view's other paint flags, and calling this again changes nothing because
        // the underline bit is already set.
        mTextTeamWww.setPaintFlags(mTextTeamWww.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mTextTeamWww.setText(teamWww);
    }

    @Override
    public void notifyShowWebsite(String site) {
        startWebIntent(site);
    }

    @OnClick(R.id.textTeamWww)
    public void onWwwClick() {
        // Clicks go only to the presenter, which owns the site address; opening it happens through
        // notifyShowWebsite.
        getPresenter().onWwwClick();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.team_title));
        setHomeAsUpEnabled(true);
        // The fragment is added only on a fresh start, so one restored after recreation is not
        // added a second time.
        if (savedInstanceState == null) {
            addFragment(TeamInfoFragment.newInstance(getPresenter().getTeamPreview()));
        }
        // The color comes from the presenter, so the presenter must already have been built from
        // the factory at this point; loading starts after the bars are painted.
        applyPrimaryColor();
        getPresenter().loadTeam();
    }

    @Override
    public void onBackPressed() {
        // The preview is read from the presenter, so the caller gets any state the presenter holds
        // now, not the preview it first sent.
        Intent data = new Intent();
        data.putExtra(ARG_TEAM_PREVIEW, getPresenter().getTeamPreview());
        // The result is set before super.onBackPressed finishes the activity, since a result set
        // after finishing would not reach the caller.
        setResult(Activity.RESULT_OK, data);
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These are the same two keys getFactoryPresenter reads, so a bundle built here yields the
        // same team and color.
        outState.putParcelable(ARG_TEAM_PREVIEW, getPresenter().getTeamPreview());
        outState.putInt("ARG_PRIMARY_COLOR", getPresenter().getPrimaryColor());
    }

    public static Intent createStartIntent(BaseActivity activity, final TeamPreview teamPreview, Integer color) {
        final Intent intent = new Intent(activity, TeamInfoActivity.class);
        intent.putExtra(ARG_TEAM_PREVIEW, teamPreview);
        // Leaving the key out when color is null makes the reader fall back to colorPrimary
        // instead of storing a null.
        if (color != null) {
            intent.putExtra("ARG_PRIMARY_COLOR", color);
        }
        return intent;
    }

    private void applyPrimaryColor() {
        // Both the toolbar and the collapsed scrim get the same color, so the bar looks the same
        // whether the header is expanded or collapsed.
        int color = getPresenter().getPrimaryColor();
        mToolbar.setBackgroundColor(color);
        mCollapsingTeam.setContentScrimColor(color);

        // darker status bar color on Lollipop and newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ColorUtil.darker(color, 0.6f));
        }
    }
}
