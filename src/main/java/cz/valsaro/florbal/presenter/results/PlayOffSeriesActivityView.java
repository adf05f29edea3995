/*
 * Callbacks the play-off series view must implement: showing a series header and opening a team's
 * detail by id.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.recycler.results.playoff.SeriesItem;
import cz.valsaro.florbal.presenter.BaseView;

public interface PlayOffSeriesActivityView extends BaseView {

    void notifyWithSeriesHeader(SeriesItem seriesItem);

    void goToTeamDetail(int teamId);
}
