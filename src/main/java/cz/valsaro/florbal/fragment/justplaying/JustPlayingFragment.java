/*
 * Hosts two tabs, live matches and played matches, in a ViewPager linked to a TabLayout.
 * onViewCreated calls setupViewPager, which builds one list of child fragments and one list of
 * titles. MyPagerAdapterWithTitles takes both lists, so they must keep the same order and length.
 * Pages are created with newInstance and belong to this fragment's child fragment manager.
 */
package cz.valsaro.florbal.fragment.justplaying;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.MyPagerAdapterWithTitles;
import cz.valsaro.florbal.fragment.BaseFragment;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.justplaying.JustPlayingPresenter;
import cz.valsaro.florbal.presenter.justplaying.JustPlayingPresenterFactory;
import cz.valsaro.florbal.presenter.justplaying.JustPlayingView;

import java.util.ArrayList;
import java.util.List;

public class JustPlayingFragment extends BaseMvpFragment<JustPlayingPresenter, JustPlayingView>
        implements JustPlayingView {

    @BindView(R.id.tabLayoutJustPlaying)
    TabLayout mTabLayoutJustPlaying;
    @BindView(R.id.viewPagerJustPlaying)
    ViewPager mViewPagerJustPlaying;

    private void setupViewPager(){
        // The link is made before the adapter is set. TabLayout, linked this way, rebuilds its
        // tabs when the pager's adapter changes.
        mTabLayoutJustPlaying.setupWithViewPager(mViewPagerJustPlaying);

        List<BaseFragment> fragments = getListOfPagerFragments();
        List<String> titles = getListOfPagerTitles();

        // getChildFragmentManager ties the page fragments to this fragment rather than to the
        // hosting activity.
        MyPagerAdapterWithTitles myPagerAdapterWithTitles = new MyPagerAdapterWithTitles(getChildFragmentManager(), fragments, titles);
        mViewPagerJustPlaying.setAdapter(myPagerAdapterWithTitles);
    }

    /**
     * Index 0 is live and index 1 is played; getListOfPagerTitles must follow the same order.
     */
    private List<BaseFragment> getListOfPagerFragments() {
        List<BaseFragment> fragments = new ArrayList<>();

        fragments.add(LiveMatchesFragment.newInstance());
        fragments.add(PlayedMatchesFragment.newInstance());

        return fragments;
    }

    /**
     * Titles are looked up with getString, so the fragment must be attached to a context when this
     * runs.
     */
    private List<String> getListOfPagerTitles(){
        List<String> titles = new ArrayList<>();

        titles.add(getString(R.string.just_playing_live));
        titles.add(getString(R.string.just_playing_played));

        return titles;
    }

    public static JustPlayingFragment newInstance() {
        Bundle args = new Bundle();

        JustPlayingFragment fragment = new JustPlayingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<JustPlayingPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        return new JustPlayingPresenterFactory();
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_just_playing;
    }

    /**
     * Returns a string resource id rather than text.
     */
    @Nullable
    @Override
    protected Integer getTitle() {
        return R.string.drawer_just_playing;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs before setupViewPager, so base view setup is finished before the bound tab
        // and pager fields are used.
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();
    }
}
