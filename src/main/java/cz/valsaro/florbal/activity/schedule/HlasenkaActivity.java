package cz.valsaro.florbal.activity.schedule;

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
import cz.valsaro.florbal.fragment.schedule.HlasenkaDetailFragment;
import cz.valsaro.florbal.fragment.schedule.HlasenkaMatchesFragment;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.schedule.HlasenkaActivityPresenter;
import cz.valsaro.florbal.presenter.schedule.HlasenkaActivityPresenterFactory;
import cz.valsaro.florbal.presenter.schedule.HlasenkaActivityView;

import java.util.ArrayList;
import java.util.List;

/**
 * Match report ("hlášenka") of a match's tournament: tabs with the details and with the
 * tournament's matches.
 */
public class HlasenkaActivity extends BaseMvpActivity<HlasenkaActivityPresenter, HlasenkaActivityView> implements HlasenkaActivityView {

    private static final String ARG_MATCH_ITEM = "ARG_MATCH_ITEM";

    @BindView(R.id.tabLayoutHlasenka)
    TabLayout mTabLayoutHlasenka;
    @BindView(R.id.viewPagerHlasenka)
    ViewPager mViewPagerHlasenka;

    public static Intent createStartIntent(BaseActivity activity, MatchItem matchItem) {
        Intent intent = new Intent(activity, HlasenkaActivity.class);
        intent.putExtra(ARG_MATCH_ITEM, matchItem);
        return intent;
    }

    @NonNull
    @Override
    protected PresenterFactory<HlasenkaActivityPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        MatchItem matchItem = null;
        if (bundle != null && bundle.containsKey(ARG_MATCH_ITEM)) {
            matchItem = bundle.getParcelable(ARG_MATCH_ITEM);
        }
        return new HlasenkaActivityPresenterFactory(matchItem);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.activity_hlasenka;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.hlasenka_title);
        setHomeAsUpEnabled(true);
        setupViewPager();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_MATCH_ITEM, getPresenter().getMatchItem());
    }

    private void setupViewPager() {
        mTabLayoutHlasenka.setupWithViewPager(mViewPagerHlasenka);
        mViewPagerHlasenka.setAdapter(new MyPagerAdapterWithTitles(getSupportFragmentManager(), getFragments(), getTitles()));
    }

    /**
     * Page order must match getTitles().
     */
    private List<BaseFragment> getFragments() {
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(HlasenkaDetailFragment.newInstance(getPresenter().getMatchItem()));
        fragments.add(HlasenkaMatchesFragment.newInstance(getPresenter().getMatchItem()));
        return fragments;
    }

    private List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.hlasenka_detail_title));
        titles.add(getString(R.string.hlasenka_matches_title));
        return titles;
    }
}
