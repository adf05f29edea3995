/*
 * Tutorial pager that steps through the three favourites screens and the notification settings
 * before the main screen. setupViewPager pairs the fragment list with the title list by position,
 * so both lists must keep the same order and length, and it links the page indicator to the pager.
 * While the pager scrolls, the skip button gives way to the done button on the last page, and the
 * activity title follows the current page. Both buttons ask the presenter to finish the tutorial,
 * and notifyGoToMain then opens the main screen and closes this one.
 */
package cz.valsaro.florbal.activity.intro;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity;
import cz.valsaro.florbal.activity.BaseMvpActivity;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.adapter.MyPagerAdapterWithTitles;
import cz.valsaro.florbal.fragment.BaseFragment;
import cz.valsaro.florbal.fragment.favourites.FavouriteLeaguesFragment;
import cz.valsaro.florbal.fragment.favourites.FavouritePlayersFragment;
import cz.valsaro.florbal.fragment.favourites.FavouriteTeamsFragment;
import cz.valsaro.florbal.fragment.settings.NotificationsFragment;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.intro.TutorialActivityPresenter;
import cz.valsaro.florbal.presenter.intro.TutorialActivityPresenterFactory;
import cz.valsaro.florbal.presenter.intro.TutorialActivityView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.alexandroid.utils.indicators.IndicatorsView;

public class TutorialActivity extends BaseMvpActivity<TutorialActivityPresenter, TutorialActivityView> implements TutorialActivityView {

    public static Intent createStartIntent(BaseActivity activity) {
        return new Intent(activity, TutorialActivity.class);
    }

    @BindView(R.id.viewPagerTutorial)
    ViewPager mViewPagerTutorial;
    @BindView(R.id.pageIndicatorTutorial)
    IndicatorsView mPageIndicatorTutorial;
    @BindView(R.id.buttonSkipTutorial)
    Button mButtonSkipTutorial;
    @BindView(R.id.buttonDoneTutorial)
    Button mButtonDoneTutorial;

    /**
     * The order here fixes the page order, and the fourth entry, notifications, is the last page,
     * where the done button shows.
     */
    private List<BaseFragment> getTutorialFragments() {
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(FavouritePlayersFragment.newInstance());
        fragments.add(FavouriteTeamsFragment.newInstance());
        fragments.add(FavouriteLeaguesFragment.newInstance());
        fragments.add(NotificationsFragment.newInstance());
        return fragments;
    }

    /**
     * Title i must describe fragment i from getTutorialFragments, because the adapter pairs the
     * two lists by index.
     */
    private List<String> getTutorialTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.favourite_player_title));
        titles.add(getString(R.string.favourite_team_title));
        titles.add(getString(R.string.favourite_league_title));
        titles.add(getString(R.string.notifications_title));
        return titles;
    }

    private boolean isLastPageOfViewPager(int position) {
        // With four pages the last index is 4 - 1 = 3, so only position 3 returns true.
        // requireNonNull throws if this runs before setupViewPager has set the adapter.
        return Objects.requireNonNull(mViewPagerTutorial.getAdapter()).getCount() - 1 == position;
    }

    private void underlineSkipButton() {
        // The OR keeps the button's existing paint flags and only adds underlining.
        mButtonSkipTutorial.setPaintFlags(mButtonSkipTutorial.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void setupViewPager() {
        MyPagerAdapterWithTitles adapter = new MyPagerAdapterWithTitles(getSupportFragmentManager(), getTutorialFragments(), getTutorialTitles());
        mViewPagerTutorial.setAdapter(adapter);
        mPageIndicatorTutorial.setViewPager(mViewPagerTutorial);
        mPageIndicatorTutorial.setSmoothTransition(true);
        // Tapping an indicator dot does not change the page, so only swiping moves the pager.
        mPageIndicatorTutorial.setIndicatorsClickChangePage(false);
        mViewPagerTutorial.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires many times during a drag, and position is the leftmost
                // visible page. When dragging from index 2 to 3, the buttons stay as for page 2
                // until page 3 settles.
                onPageChanged(position);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Both branches set both buttons explicitly, so swiping back from the last page brings skip
     * back and hides done again.
     */
    private void onPageChanged(int position) {
        if (isLastPageOfViewPager(position)) {
            mButtonDoneTutorial.setVisibility(View.VISIBLE);
            mButtonSkipTutorial.setVisibility(View.GONE);
        } else {
            mButtonSkipTutorial.setVisibility(View.VISIBLE);
            mButtonDoneTutorial.setVisibility(View.GONE);
        }
        // The title is taken from the adapter for the same position, so it matches the entry from
        // getTutorialTitles.
        setTitle(Objects.requireNonNull(mViewPagerTutorial.getAdapter()).getPageTitle(position));
    }

    @NonNull
    @Override
    protected PresenterFactory<TutorialActivityPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        return new TutorialActivityPresenterFactory();
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.activity_tutorial;
    }

    @Override
    public void notifyGoToMain() {
        startActivity(MainActivity.createStartIntent(this));
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These calls use the bound view fields, so they depend on those fields being bound by the
        // time super.onCreate returns.
        underlineSkipButton();
        setupViewPager();
    }

    @OnClick(R.id.buttonDoneTutorial)
    public void onDoneClick() {
        // Done and skip both end the tutorial through the same presenter call, so the outcome does
        // not depend on which button was pressed.
        getPresenter().finishTutorial();
    }

    @OnClick(R.id.buttonSkipTutorial)
    public void onSkipClick() {
        getPresenter().finishTutorial();
    }
}
