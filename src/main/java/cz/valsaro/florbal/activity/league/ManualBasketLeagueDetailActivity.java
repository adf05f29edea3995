/*
 * Uses the default league layout, but puts a block of manual basket table tabs in place of the
 * single table tab, one per basket in the preview's manual basket count. The block goes after news
 * when the preview has superstructures and the presenter reports post-season ones, and ahead of
 * results otherwise; superstructure tabs are then spliced in around the list. The position methods
 * work out this layout to find the results tab and a basket tab.
 */
package cz.valsaro.florbal.activity.league;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.fragment.BaseFragment;
import cz.valsaro.florbal.fragment.news.NewsFragment;
import cz.valsaro.florbal.fragment.results.ManualBasketTableOfResultsFragment;
import cz.valsaro.florbal.fragment.results.ResultsLeagueFragment;
import cz.valsaro.florbal.fragment.schedule.SchedulePeriodFragment;
import cz.valsaro.florbal.fragment.stats.StatsFragment;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.model.entity.league.SuperStructuresInTabs;
import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;
import cz.valsaro.florbal.model.entity.stats.StatsFilter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ManualBasketLeagueDetailActivity extends BaseLeagueDetailActivity {

    /**
     * All basket tabs move as one block and keep their order; with a count of 0 nothing is added
     * and the positions below shift by 0.
     */
    private void addManualBasketFragments(List<BaseFragment> fragments) {
        if (CollectionUtils.hasItems(getPresenter().getLeaguePreview().getSuperStructures()) && getPresenter().containPostSeasonSuperStructures()) {
            fragments.addAll(getManualBasketFragments());
        }
        else {
            fragments.addAll(0, getManualBasketFragments());
        }
    }

    /**
     * Uses the same condition as addManualBasketFragments so each title keeps its fragment's
     * index.
     */
    private void addManualBasketTitles(List<String> titles) {
        if (CollectionUtils.hasItems(getPresenter().getLeaguePreview().getSuperStructures()) && getPresenter().containPostSeasonSuperStructures()) {
            titles.addAll(getManualBasketTitles());
        }
        else {
            titles.addAll(0, getManualBasketTitles());
        }
    }

    /**
     * Each basket tab is keyed by the preview's basket division id and its order.
     */
    private ManualBasketTableOfResultsFragment createManualBasketFragment(Integer order) {
        return ManualBasketTableOfResultsFragment.newInstance(getPresenter().getLeaguePreview().getBasketDivisionId(), order);
    }

    private String getManualBasketTitle(Integer order) {
        return getString(R.string.league_baskets_format_title, StringUtils.getLetterForNumber(order));
    }

    /**
     * Orders run from 1 through the count inclusive, so a count of 3 gives 1, 2 and 3; a count of
     * 0 or less gives no tabs.
     */
    private List<ManualBasketTableOfResultsFragment> getManualBasketFragments() {
        return Stream.rangeClosed(1, getPresenter().getLeaguePreview().getManualBasketCount())
                .map(order -> createManualBasketFragment(order))
                .toList();
    }

    /**
     * Titles use a half-open range from 0, so a count of 3 passes 0, 1 and 2 to
     * getLetterForNumber; both lists still have count entries and line up by position.
     */
    private List<String> getManualBasketTitles() {
        return Stream.range(0, getPresenter().getLeaguePreview().getManualBasketCount())
                .map(order -> getManualBasketTitle(order))
                .toList();
    }

    @Override
    int getResultsTabPosition() {
        SuperStructuresInTabs superStructuresForTabs = getPresenter().getSuperStructuresForTabs();
        if (superStructuresForTabs.isEmpty()) {
            // With an empty split the baskets were prepended and results follow them; a count of 3
            // puts results at index 3.
            return getPresenter().getLeaguePreview().getManualBasketCount();
        }
        else {
            // Post-season: the baskets are at the end, so only the front superstructure tabs come
            // before results. Otherwise the baskets sit between them; 1 front tab and 3 baskets
            // give index 4.
            if (getPresenter().containPostSeasonSuperStructures()) {
                return superStructuresForTabs.getNumberOfSuperStructuresRoundsAtBeginning();
            }
            else {
                return superStructuresForTabs.getNumberOfSuperStructuresRoundsAtBeginning() + getPresenter().getLeaguePreview().getManualBasketCount();
            }
        }
    }

    @Override
    int getTableOfResultsTabPosition() {
        SuperStructuresInTabs superStructuresForTabs = getPresenter().getSuperStructuresForTabs();
        if (superStructuresForTabs.isEmpty()) {
            // With an empty split the first basket tab is tab 0.
            return 0;
        }
        else {
            if (getPresenter().containPostSeasonSuperStructures()) {
                // Post-season: this lands on the last basket tab, just before the end block. With
                // 1 front tab, 4 base tabs, 3 baskets and 1 end tab there are 9 pages, and 9 - 1 -
                // 1 = 7, the third basket. The adapter must already be set.
                return Objects.requireNonNull(mViewPagerLeague.getAdapter()).getCount() - 1 - superStructuresForTabs.getNumberOfSuperStructuresRoundsAtEnd();
            }
            else {
                // Otherwise this is the first basket tab, right after the front superstructure
                // tabs.
                return superStructuresForTabs.getNumberOfSuperStructuresRoundsAtBeginning();
            }
        }
    }

    @Override
    List<BaseFragment> getTabFragments(SuperStructuresInTabs superStructuresForTabs) {
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(ResultsLeagueFragment.newInstance(getPresenter().getLeaguePreview()));
        fragments.add(SchedulePeriodFragment.newInstance(ScheduleFilter.fromLeague(getPresenter().getLeaguePreview())));
        fragments.add(StatsFragment.newInstance(StatsFilter.fromLeague(getPresenter().getLeaguePreview())));
        fragments.add(NewsFragment.newInstance(NewsFilter.from(getPresenter().getLeaguePreview())));
        // The baskets come before the superstructures so that the front superstructure block is
        // inserted ahead of prepended baskets.
        addManualBasketFragments(fragments);
        addSuperStructureFragments(fragments, superStructuresForTabs, getPresenter().getLeaguePreview());
        return fragments;
    }

    @Override
    List<String> getTabTitles(SuperStructuresInTabs superStructuresForTabs) {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.league_results_title));
        titles.add(getString(R.string.league_schedule_title));
        titles.add(getString(R.string.league_stats_title));
        titles.add(getString(R.string.league_news_title));
        addManualBasketTitles(titles);
        addSuperStructureTitles(titles, superStructuresForTabs, getPresenter().getLeaguePreview());
        return titles;
    }
}
