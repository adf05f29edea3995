/*
 * Shows a league as six fixed tabs (baskets, table, results, schedule, stats and news), each built
 * from the presenter's league preview, with no superstructure tabs spliced in. The two position
 * methods return fixed indexes that match this order.
 */
package cz.valsaro.florbal.activity.league;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.fragment.BaseFragment;
import cz.valsaro.florbal.fragment.news.NewsFragment;
import cz.valsaro.florbal.fragment.results.BasketsFragment;
import cz.valsaro.florbal.fragment.results.LeagueTableOfResultsFragment;
import cz.valsaro.florbal.fragment.results.ResultsLeagueFragment;
import cz.valsaro.florbal.fragment.schedule.SchedulePeriodFragment;
import cz.valsaro.florbal.fragment.stats.StatsFragment;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.model.entity.league.SuperStructuresInTabs;
import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;
import cz.valsaro.florbal.model.entity.stats.StatsFilter;

import java.util.ArrayList;
import java.util.List;

public class BasketLeagueDetailActivity extends BaseLeagueDetailActivity {
    @Override
    List<BaseFragment> getTabFragments(SuperStructuresInTabs superStructuresForTabs) {
        // The order here must match getTabTitles and the fixed positions returned below.
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(BasketsFragment.newInstance(getPresenter().getLeaguePreview()));
        fragments.add(LeagueTableOfResultsFragment.newInstance(getPresenter().getLeaguePreview()));
        fragments.add(ResultsLeagueFragment.newInstance(getPresenter().getLeaguePreview()));
        fragments.add(SchedulePeriodFragment.newInstance(ScheduleFilter.fromLeague(getPresenter().getLeaguePreview())));
        fragments.add(StatsFragment.newInstance(StatsFilter.fromLeague(getPresenter().getLeaguePreview())));
        fragments.add(NewsFragment.newInstance(NewsFilter.from(getPresenter().getLeaguePreview())));
        return fragments;
    }

    @Override
    List<String> getTabTitles(SuperStructuresInTabs superStructuresForTabs) {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.league_baskets_title));
        titles.add(getString(R.string.league_table_title));
        titles.add(getString(R.string.league_results_title));
        titles.add(getString(R.string.league_schedule_title));
        titles.add(getString(R.string.league_stats_title));
        titles.add(getString(R.string.league_news_title));
        return titles;
    }

    @Override
    int getResultsTabPosition() {
        // Results is the third entry in both lists, after baskets and table.
        return 2;
    }

    @Override
    int getTableOfResultsTabPosition() {
        // The table is the second entry, right after baskets.
        return 1;
    }

}
