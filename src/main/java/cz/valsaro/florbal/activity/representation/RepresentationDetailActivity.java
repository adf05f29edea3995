/*
 * Shows one national-team category as a five-page tabbed screen. createStartIntent packs the menu
 * button and a start tab into extras, and getFactoryPresenter reads them back into a presenter
 * factory. onCreate then takes the wrapper from the presenter to set the title and build the
 * pages. onSaveInstanceState writes the same two keys, so the presenter can be rebuilt from launch
 * extras or from saved state.
 */
package cz.valsaro.florbal.activity.representation;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity;
import cz.valsaro.florbal.activity.BaseMvpActivity;
import cz.valsaro.florbal.adapter.MyPagerAdapterWithTitles;
import cz.valsaro.florbal.fragment.BaseFragment;
import cz.valsaro.florbal.fragment.news.RepreNewsFragment;
import cz.valsaro.florbal.fragment.representation.RepreRosterFragment;
import cz.valsaro.florbal.fragment.results.ResultsRepreFragment;
import cz.valsaro.florbal.fragment.schedule.SchedulePeriodFragment;
import cz.valsaro.florbal.fragment.stats.StatsFragment;
import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;
import cz.valsaro.florbal.model.entity.stats.StatsFilter;
import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.representation.RepresentationDetailActivityPresenter;
import cz.valsaro.florbal.presenter.representation.RepresentationDetailActivityPresenterFactory;
import cz.valsaro.florbal.presenter.representation.RepresentationDetailActivityView;

import java.util.ArrayList;
import java.util.List;

public class RepresentationDetailActivity extends BaseMvpActivity<RepresentationDetailActivityPresenter, RepresentationDetailActivityView>
        implements RepresentationDetailActivityView {

    /**
     * Tab indices are positions in the list built by getFragments. TAB_RESULTS is 2 because
     * ResultsRepreFragment is the third page, after news and schedule, so reordering pages means
     * updating these.
     */
    public static final int TAB_DEFAULT = 0;
    public static final int TAB_RESULTS = 2;

    @BindView(R.id.tabLayoutRepresentation) TabLayout mTabLayoutRepresentation;
    @BindView(R.id.viewPagerRepresentation) ViewPager mViewPagerRepresentation;

    public static Intent createStartIntent(BaseActivity activity, RepreMenuButton repreButtonWrapper) {
        return createStartIntent(activity, repreButtonWrapper, TAB_DEFAULT);
    }

    /**
     * activeTab should be a page index from 0 to 4, and it only takes effect when the screen
     * starts without saved state.
     */
    public static Intent createStartIntent(BaseActivity activity, RepreMenuButton repreButtonWrapper, int activeTab) {
        Intent intent = new Intent(activity, RepresentationDetailActivity.class);

        intent.putExtra("ARG_REPRE_WRAPPER", repreButtonWrapper);
        intent.putExtra("ARG_ACTIVE_TAB", activeTab);

        return intent;
    }

    @NonNull
    @Override
    protected PresenterFactory<RepresentationDetailActivityPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        // Each value keeps its default unless its key is present, so a missing tab falls back to
        // TAB_DEFAULT and a missing wrapper stays null. onCreate reads the wrapper without a null
        // check, so every launch must carry it.
        RepreMenuButton repreButtonWrapper = null;
        if (bundle != null && bundle.containsKey("ARG_REPRE_WRAPPER")) {
            repreButtonWrapper = bundle.getParcelable("ARG_REPRE_WRAPPER");
        }

        int activeTab = TAB_DEFAULT;
        if (bundle != null && bundle.containsKey("ARG_ACTIVE_TAB")) {
            activeTab = bundle.getInt("ARG_ACTIVE_TAB");
        }

        return new RepresentationDetailActivityPresenterFactory(repreButtonWrapper, activeTab);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.activity_representation_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The wrapper's text resource fills the placeholder in the title format string.
        setTitle(getString(R.string.representation_title_format, getString(getPresenter().getRepreButtonWrapper().getTextResId())));
        setHomeAsUpEnabled(true);
        setupTabs(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the keys getFactoryPresenter reads, so a recreated screen gets a presenter with the
        // same category and tab.
        outState.putParcelable("ARG_REPRE_WRAPPER", getPresenter().getRepreButtonWrapper());
        outState.putInt("ARG_ACTIVE_TAB", getPresenter().getActiveTab());
    }

    private void setupTabs(Bundle savedInstanceState) {
        // Linking the tab layout to the pager lets the tabs take their labels from the adapter's
        // titles.
        mTabLayoutRepresentation.setupWithViewPager(mViewPagerRepresentation);
        MyPagerAdapterWithTitles adapter = new MyPagerAdapterWithTitles(getSupportFragmentManager(), getFragments(), getTitles());
        mViewPagerRepresentation.setAdapter(adapter);
        // On recreation the pager restores its own page, so the start tab is forced only on a
        // fresh launch and a rotation does not jump back to it.
        if (savedInstanceState == null) {
            mViewPagerRepresentation.setCurrentItem(getPresenter().getActiveTab());
        }
    }

    /**
     * This order defines the tab indices. The schedule and stats pages are filtered by the
     * wrapper's category id, and the other three take the whole wrapper.
     */
    private List<BaseFragment> getFragments() {
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(RepreNewsFragment.newInstance(getPresenter().getRepreButtonWrapper()));
        fragments.add(SchedulePeriodFragment.newInstance(ScheduleFilter.fromRepre(getPresenter().getRepreButtonWrapper().getCategoryId()), 12));
        fragments.add(ResultsRepreFragment.newInstance(getPresenter().getRepreButtonWrapper()));
        fragments.add(StatsFragment.newInstance(StatsFilter.fromRepreCategory(getPresenter().getRepreButtonWrapper().getCategoryId())));
        fragments.add(RepreRosterFragment.newInstance(getPresenter().getRepreButtonWrapper()));
        return fragments;
    }

    /**
     * Titles match getFragments by index, for example index 2 is the results title for
     * ResultsRepreFragment, so both lists must keep the same order and length.
     */
    private List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.representation_news_title));
        titles.add(getString(R.string.representation_schedule_title));
        titles.add(getString(R.string.representation_results_title));
        titles.add(getString(R.string.representation_stats_title));
        titles.add(getString(R.string.representation_roster_title));
        return titles;
    }
}
