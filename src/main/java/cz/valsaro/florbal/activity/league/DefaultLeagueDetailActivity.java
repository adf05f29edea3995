/*
 * Lays out a league as results, schedule, stats and news tabs, plus one table-of-results tab and
 * any superstructure tabs. The table tab goes after news when the preview has superstructures and
 * the presenter reports post-season ones, and in front of results otherwise; the superstructure
 * blocks are added after that, so the front block ends up ahead of everything. The two position
 * methods work out the same layout to find the results and table tabs.
 */
package cz.valsaro.florbal.activity.league;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.fragment.BaseFragment;
import cz.valsaro.florbal.fragment.news.NewsFragment;
import cz.valsaro.florbal.fragment.results.LeagueTableOfResultsFragment;
import cz.valsaro.florbal.fragment.results.ResultsLeagueFragment;
import cz.valsaro.florbal.fragment.schedule.SchedulePeriodFragment;
import cz.valsaro.florbal.fragment.stats.StatsFragment;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.model.entity.league.SuperStructuresInTabs;
import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;
import cz.valsaro.florbal.model.entity.stats.StatsFilter;
import cz.valsaro.florbal.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DefaultLeagueDetailActivity extends BaseLeagueDetailActivity {
    /**
     * Title counterpart of addTableOfResultsFragment; the conditions must stay identical so title
     * and fragment share an index.
     */
    private void addTableOfResultsTitle(List<String> titles) {
        if (CollectionUtils.hasItems(getPresenter().getLeaguePreview().getSuperStructures()) && getPresenter().containPostSeasonSuperStructures()) {
            titles.add(getString(R.string.league_table_title));
        }
        else {
            titles.add(0, getString(R.string.league_table_title));
        }
    }

    /**
     * Appending at index 4 after news, or prepending at index 0, shifts every following tab, which
     * the position methods below account for.
     */
    private void addTableOfResultsFragment(List<BaseFragment> fragments) {
        if (CollectionUtils.hasItems(getPresenter().getLeaguePreview().getSuperStructures()) && getPresenter().containPostSeasonSuperStructures()) {
            fragments.add(createTableOfResultsFragment());
        }
        else {
            fragments.add(0, createTableOfResultsFragment());
        }
    }

    private LeagueTableOfResultsFragment createTableOfResultsFragment() {
        return LeagueTableOfResultsFragment.newInstance(getPresenter().getLeaguePreview());
    }

    @Override
    int getResultsTabPosition() {
        SuperStructuresInTabs superStructuresForTabs = getPresenter().getSuperStructuresForTabs();
        // With an empty split the table is expected at index 0, so results sit at index 1.
        if (superStructuresForTabs.isEmpty()) {
            return 1;
        }
        else {
            // Post-season: the table is at the end, so results come right after the front
            // superstructure tabs. Otherwise the table sits between them; 2 front tabs give [F1,
            // F2, Table, Results, ...] and index 3.
            if (getPresenter().containPostSeasonSuperStructures()) {
                return superStructuresForTabs.getNumberOfSuperStructuresRoundsAtBeginning();
            }
            else {
                return superStructuresForTabs.getNumberOfSuperStructuresRoundsAtBeginning() + 1;
            }
        }
    }

    @Override
    int getTableOfResultsTabPosition() {
        SuperStructuresInTabs superStructuresForTabs = getPresenter().getSuperStructuresForTabs();
        // With an empty split the table was prepended and is tab 0.
        if (superStructuresForTabs.isEmpty()) {
            return 0;
        }
        else {
            // Post-season: the table is the last tab before the end block. With 1 front tab, 4
            // base tabs, the table and 2 end tabs there are 8 pages, and 8 - 1 - 2 = 5. This reads
            // the adapter, so it only works after setAdapter; requireNonNull throws otherwise.
            if (getPresenter().containPostSeasonSuperStructures()) {
                return Objects.requireNonNull(mViewPagerLeague.getAdapter()).getCount() - 1 - superStructuresForTabs.getNumberOfSuperStructuresRoundsAtEnd();
            }
            else {
                // Without post-season tabs the table directly follows the front superstructure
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
        // The table comes before the superstructures so that the front superstructure block is
        // inserted ahead of a prepended table.
        addTableOfResultsFragment(fragments);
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
        addTableOfResultsTitle(titles);
        addSuperStructureTitles(titles, superStructuresForTabs, getPresenter().getLeaguePreview());
        return titles;
    }
}
