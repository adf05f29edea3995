/*
 * Shows a league with only a schedule tab and a news tab, both built from the presenter's league
 * preview, and adds no superstructure tabs.
 */
package cz.valsaro.florbal.activity.league;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.fragment.BaseFragment;
import cz.valsaro.florbal.fragment.news.NewsFragment;
import cz.valsaro.florbal.fragment.schedule.SchedulePeriodFragment;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.model.entity.league.SuperStructuresInTabs;
import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;

import java.util.ArrayList;
import java.util.List;

public class NoResultsLeagueDetailActivity extends BaseLeagueDetailActivity {
    @Override
    List<BaseFragment> getTabFragments(SuperStructuresInTabs superStructuresForTabs) {
        // The order matches getTabTitles: schedule at index 0, news at index 1.
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(SchedulePeriodFragment.newInstance(ScheduleFilter.fromLeague(getPresenter().getLeaguePreview())));
        fragments.add(NewsFragment.newInstance(NewsFilter.from(getPresenter().getLeaguePreview())));
        return fragments;
    }

    @Override
    List<String> getTabTitles(SuperStructuresInTabs superStructuresForTabs) {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.league_schedule_title));
        titles.add(getString(R.string.league_news_title));
        return titles;
    }

    @Override
    int getResultsTabPosition() {
        // There is no results tab or table tab, so both selections open the schedule tab at index
        // 0.
        return 0;
    }

    @Override
    int getTableOfResultsTabPosition() {
        return 0;
    }
}
