/*
 * Hosts a league's detail screen as a tabbed pager whose tabs come from subclasses, while the
 * presenter holds the league preview, the selection type and the split of superstructures into
 * tabs. onCreate registers the activity on the event bus, titles it with the league name, asks the
 * presenter to load the league and then builds the pager; onDestroy unregisters it. Subclasses
 * return parallel lists of fragments and titles, can splice superstructure tabs in with the shared
 * helpers here, and report the indexes of their results and table tabs so the requested one is
 * selected once the adapter is set. The menu carries a favourite toggle that the presenter flips.
 */
package cz.valsaro.florbal.activity.league;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseMvpActivity;
import cz.valsaro.florbal.adapter.MyPagerAdapterWithTitles;
import cz.valsaro.florbal.fragment.BaseFragment;
import cz.valsaro.florbal.fragment.results.BracketRoundFragment;
import cz.valsaro.florbal.fragment.results.SeriesFragment;
import cz.valsaro.florbal.fragment.results.SuperStructureTableOfResultsFragment;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.entity.league.SuperStructuresInTabs;
import cz.valsaro.florbal.model.otto.FinishEvent;
import cz.valsaro.florbal.model.response.playoff.superstructures.SuperStructuresResponse;
import cz.valsaro.florbal.model.response.round.BracketRoundResponse;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.league.BaseLeagueDetailActivityPresenter;
import cz.valsaro.florbal.presenter.league.BaseLeagueDetailActivityPresenterFactory;
import cz.valsaro.florbal.presenter.league.BaseLeagueDetailActivityView;
import cz.valsaro.florbal.util.CollectionUtils;

import java.util.Collections;
import java.util.List;

public abstract class BaseLeagueDetailActivity extends BaseMvpActivity<BaseLeagueDetailActivityPresenter, BaseLeagueDetailActivityView> implements BaseLeagueDetailActivityView {

    /**
     * Bundle key for the league preview, read when the presenter factory is built and written back
     * in onSaveInstanceState.
     */
    public static final String ARG_LEAGUE_PREVIEW = "ARG_LEAGUE_PREVIEW";
    /**
     * Bundle key for a LeagueSelectionType value; it is only read here and never written by
     * onSaveInstanceState.
     */
    public static final String ARG_LEAGUE_SELECTION = "ARG_LEAGUE_SELECTION";
    @BindView(R.id.tabLayoutLeague)
    TabLayout mTabLayoutLeague;
    @BindView(R.id.viewPagerLeague)
    ViewPager mViewPagerLeague;
    @BindView(R.id.content)
    FrameLayout mFrameContainer;
    /**
     * True between onResume and onPause; consumeFinishEvent uses it to keep the activity in the
     * foreground open.
     */
    private boolean resumed;

    /**
     * Must return one fragment per tab in display order, with the same size and order as
     * getTabTitles for the same argument, since both lists feed one pager adapter.
     */
    abstract List<BaseFragment> getTabFragments(SuperStructuresInTabs superStructuresForTabs);

    /**
     * Title counterpart of getTabFragments; entry n labels fragment n.
     */
    abstract List<String> getTabTitles(SuperStructuresInTabs superStructuresForTabs);

    /**
     * Index the pager jumps to for RESULTS; it must describe the same layout that getTabFragments
     * builds.
     */
    abstract int getResultsTabPosition();

    /**
     * Index the pager jumps to for TABLE_OF_RESULTS, under the same rule as getResultsTabPosition.
     */
    abstract int getTableOfResultsTabPosition();

    /**
     * Chooses the first tab shown: HOME leaves the pager on index 0, and the other two use the
     * subclass positions.
     */
    public enum LeagueSelectionType {
        HOME,
        RESULTS,
        TABLE_OF_RESULTS,
    }

    @Override
    public void notifyWithSnack(@StringRes int res) {
        Snackbar.make(mFrameContainer, res, Snackbar.LENGTH_SHORT).show();
    }

    @NonNull
    @Override
    protected PresenterFactory<BaseLeagueDetailActivityPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        // Without a bundle or the key, the preview is null and the selection falls back to
        // HOME. Both go to the presenter factory.
        LeaguePreview leaguePreview = bundle != null && bundle.containsKey(ARG_LEAGUE_PREVIEW)
                ? bundle.getParcelable(ARG_LEAGUE_PREVIEW) : null;
        LeagueSelectionType leagueSelectionType = bundle != null && bundle.containsKey(ARG_LEAGUE_SELECTION)
                ? (LeagueSelectionType) bundle.getSerializable(ARG_LEAGUE_SELECTION) : LeagueSelectionType.HOME;
        return new BaseLeagueDetailActivityPresenterFactory(leaguePreview, leagueSelectionType);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.activity_league_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed right after super.onCreate so consumeFinishEvent receives events for the
        // whole lifetime; the matching unregister is in onDestroy.
        getPresenter().registerBus(this);
        setHomeAsUpEnabled(true);
        setTitle(getPresenter().getLeagueName());
        getPresenter().loadLeague();
        // The pager is built last, and the tab lists are computed from the presenter's state at
        // this point.
        setupViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onDestroy() {
        getPresenter().unregisterBus(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Subscribe
    public void consumeFinishEvent(FinishEvent event) {
        // Only LEAGUE is handled: each registered instance that is not resumed finishes, the
        // resumed one stays open, and other event values are ignored.
        switch (event) {
            case LEAGUE:
                if (!resumed) {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the preview is saved; the selection key is not written to this bundle.
        outState.putParcelable(ARG_LEAGUE_PREVIEW, getPresenter().getLeaguePreview());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        MenuItem itemFavourite = menu.findItem(R.id.leagueFavourite);
        if (null != itemFavourite) {
            // The icon is set from the current favourite state each time the menu is built;
            // notifyMenuItem forces a rebuild through invalidateOptionsMenu.
            itemFavourite.setIcon(getPresenter().isLeagueFavourite() ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
        }
        // Without a league there is nothing to mark as favourite, so the item is removed after the
        // icon step.
        if (getPresenter().isLeagueNull()) {
            menu.removeItem(R.id.leagueFavourite);
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.leagueFavourite:
                // Consumes the click; the icon only changes when the menu is rebuilt, for example
                // through notifyMenuItem.
                getPresenter().swapFavouriteFlag();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Integer getMenuResId() {
        return R.menu.league_menu;
    }

    @Override
    public void notifyMenuItem() {
        invalidateOptionsMenu();
    }

    private void setupViewPager() {
        // Linking the tab layout to the pager first lets it fill its tabs from the adapter set
        // below.
        mTabLayoutLeague.setupWithViewPager(mViewPagerLeague);
        SuperStructuresInTabs superStructuresForTabs = getPresenter().getSuperStructuresForTabs();
        MyPagerAdapterWithTitles adapter = new MyPagerAdapterWithTitles(getSupportFragmentManager(), getTabFragments(superStructuresForTabs), getTabTitles(superStructuresForTabs));
        mViewPagerLeague.setAdapter(adapter);
        // Selection must come after setAdapter, because some subclasses compute a position from
        // the adapter's page count.
        selectInitialTab();
    }

    private void selectInitialTab() {
        // HOME has no case and leaves the pager on its first page.
        switch (getPresenter().getLeagueSelectionType()) {
            case RESULTS:
                mViewPagerLeague.setCurrentItem(getResultsTabPosition());
                break;
            case TABLE_OF_RESULTS:
                mViewPagerLeague.setCurrentItem(getTableOfResultsTabPosition());
                break;
        }
    }

    /**
     * Inserts the superstructure tabs meant to go first at the front of the list, as one block in
     * their own order, and appends those meant to go last; nothing is added when the preview has
     * no superstructures. Call it after the subclass's own tabs are in place so the front block
     * lands ahead of them.
     */
    protected void addSuperStructureFragments(List<BaseFragment> fragments, SuperStructuresInTabs superStructuresForTabs, LeaguePreview league) {
        if (CollectionUtils.hasItems(league.getSuperStructures())) {
            fragments.addAll(0, collectSuperStructureFragments(league, superStructuresForTabs.getSuperStructuresAtBeginning()));
            fragments.addAll(collectSuperStructureFragments(league, superStructuresForTabs.getSuperStructuresAtEnd()));
        }
    }

    /**
     * Mirror of addSuperStructureFragments with the same condition and insert points, so each
     * title keeps the index of its fragment.
     */
    protected void addSuperStructureTitles(List<String> titles, SuperStructuresInTabs superStructuresForTabs, LeaguePreview league) {
        if (CollectionUtils.hasItems(league.getSuperStructures())) {
            titles.addAll(0, collectSuperStructureTitles(superStructuresForTabs.getSuperStructuresAtBeginning()));
            titles.addAll(collectSuperStructureTitles(superStructuresForTabs.getSuperStructuresAtEnd()));
        }
    }

    /**
     * Expands each superstructure into its tab fragments and flattens them in order;
     * superstructures giving [A1, A2] and [B1] yield [A1, A2, B1].
     */
    private List<BaseFragment> collectSuperStructureFragments(LeaguePreview league, List<SuperStructuresResponse> superStructures) {
        return Stream.of(superStructures)
                .map(superStructure -> getSuperStructureFragments(league, superStructure))
                .flatMap(Stream::of)
                .collect(Collectors.toList());
    }

    /**
     * Same flattening as collectSuperStructureFragments, applied to titles.
     */
    private List<String> collectSuperStructureTitles(List<SuperStructuresResponse> superStructures) {
        return Stream.of(superStructures)
                .map(this::buildSuperStructureTitles)
                .flatMap(Stream::of)
                .collect(Collectors.toList());
    }

    private List<BaseFragment> getSuperStructureFragments(LeaguePreview league, SuperStructuresResponse superStructure) {
        return buildSuperStructureFragments(league, superStructure);
    }

    /**
     * Uses the same filter and reverse ordering as createBracketRoundFragments, so the n-th name
     * labels the n-th round fragment; reverseOrder sorts by the rounds' own comparison,
     * descending.
     */
    private List<String> getBracketRoundNames(SuperStructuresResponse superStructure) {
        return Stream.of(superStructure.getBracketCompetitionRounds())
                .filter(BracketRoundResponse::isTableType)
                .sorted(Collections.reverseOrder())
                .map(BracketRoundResponse::getRoundName)
                .toList();
    }

    /**
     * One BracketRoundFragment per table-type round, keyed by round id; rounds of other types get
     * no tab here.
     */
    private List<BaseFragment> createBracketRoundFragments(SuperStructuresResponse superStructure) {
        return Stream.of(superStructure.getBracketCompetitionRounds())
                .filter(BracketRoundResponse::isTableType)
                .sorted(Collections.reverseOrder())
                .<BaseFragment>map(round -> BracketRoundFragment.newInstance(round.getRoundId()))
                .toList();
    }

    /**
     * Play-off superstructures get a series view and others a table of results; either way it is
     * one tab keyed by the superstructure id.
     */
    private BaseFragment createSeriesOrTableFragment(LeaguePreview league, SuperStructuresResponse superStructure) {
        if (superStructure.isPlayOff()) {
            return SeriesFragment.newInstance(superStructure.getSuperstructureId());
        }
        return SuperStructureTableOfResultsFragment.newInstance(league, superStructure.getSuperstructureId());
    }


    /**
     * Starts from the round tabs and, when the superstructure has a series round, adds its series
     * or table tab at the end if isSeriesRoundFirst is true and at the front otherwise. With
     * rounds sorted to [R2, R1] that gives [R2, R1, S] or [S, R2, R1].
     */
    private List<BaseFragment> buildSuperStructureFragments(LeaguePreview league, SuperStructuresResponse superStructuresResponse) {
        List<BaseFragment> fragments = createBracketRoundFragments(superStructuresResponse);
        if (superStructuresResponse.containsSeriesRound()) {
            if (superStructuresResponse.isSeriesRoundFirst()) {
                fragments.add(createSeriesOrTableFragment(league, superStructuresResponse));
            }
            else {
                fragments.add(0, createSeriesOrTableFragment(league, superStructuresResponse));
            }
        }

        return fragments;
    }

    /**
     * Builds titles in the same positions as buildSuperStructureFragments, using the
     * superstructure name for its series or table tab.
     */
    private List<String> buildSuperStructureTitles(SuperStructuresResponse superStructuresResponse) {
        List<String> names = getBracketRoundNames(superStructuresResponse);
        if (superStructuresResponse.containsSeriesRound()) {
            if (superStructuresResponse.isSeriesRoundFirst()) {
                names.add(superStructuresResponse.getSuperstructureName());
            }
            else {
                names.add(0, superStructuresResponse.getSuperstructureName());
            }
        }

        return names;
    }
}
