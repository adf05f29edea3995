/*
 * Hosts the settings screen as tabs over a ViewPager, with favourites, notifications and about-app
 * pages. After the view is created, the tab layout is linked to the pager, and a titled pager
 * adapter is built from two lists made in the same order: fresh page fragments and their titles.
 * The pages are handled by the child fragment manager, so they belong to this fragment rather than
 * to the activity.
 */
package cz.valsaro.florbal.fragment.settings;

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
import cz.valsaro.florbal.fragment.favourites.FavouritesFragment;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.settings.SettingsFragmentPresenter;
import cz.valsaro.florbal.presenter.settings.SettingsFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.settings.SettingsFragmentView;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends BaseMvpFragment<SettingsFragmentPresenter, SettingsFragmentView> implements SettingsFragmentView {

    @BindView(R.id.tabLayoutSettings)
    TabLayout mTabLayoutSettings;

    @BindView(R.id.viewPagerSettings)
    ViewPager mViewPagerSettings;

    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<SettingsFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        return new SettingsFragmentPresenterFactory();
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_settings;
    }

    @Nullable
    @Override
    protected Integer getTitle() {
        return R.string.settings_title;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after super.onViewCreated because it needs the bound tab layout and pager.
        setupViewPager();
    }

    private void setupViewPager() {
        // TabLayout watches the pager for adapter changes, so the tabs are filled from the
        // adapter's titles once setAdapter runs below.
        mTabLayoutSettings.setupWithViewPager(mViewPagerSettings);

        List<BaseFragment> pagerFragments = getListOfPagerFragments();
        List<String> pagerTitles = getListOfPagerTitles();

        // The two lists line up by position: index 0 pairs FavouritesFragment with
        // favourites_title, index 1 pairs notifications, and index 2 pairs about-app.
        MyPagerAdapterWithTitles adapter = new MyPagerAdapterWithTitles(getChildFragmentManager(), pagerFragments, pagerTitles);
        mViewPagerSettings.setAdapter(adapter);
    }

    private List<BaseFragment> getListOfPagerFragments() {
        // The order here sets the tab order and must match getListOfPagerTitles entry for entry. A
        // new instance of each page is created every time the view is set up.
        List<BaseFragment> pagerFragments = new ArrayList<>();
        pagerFragments.add(FavouritesFragment.newInstance());
        pagerFragments.add(NotificationsFragment.newInstance());
        pagerFragments.add(AboutAppFragment.newInstance());
        return pagerFragments;
    }

    private List<String> getListOfPagerTitles() {
        // Titles are resolved through getString, so they follow the current locale. The order must
        // mirror getListOfPagerFragments.
        List<String> pagerTitles = new ArrayList<>();
        pagerTitles.add(getString(R.string.favourites_title));
        pagerTitles.add(getString(R.string.notifications_title));
        pagerTitles.add(getString(R.string.about_app_title));
        return pagerTitles;
    }
}
