/*
 * Holds the league and selection type for a league detail screen so that create() can build the
 * presenter later. Each create() call returns a new presenter holding the same two references.
 */
package cz.valsaro.florbal.presenter.league;

import cz.valsaro.florbal.activity.league.BaseLeagueDetailActivity;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class BaseLeagueDetailActivityPresenterFactory implements PresenterFactory<BaseLeagueDetailActivityPresenter>
{
	private final LeaguePreview league;
	private final BaseLeagueDetailActivity.LeagueSelectionType leagueSelectionType;

	public BaseLeagueDetailActivityPresenterFactory(LeaguePreview league, BaseLeagueDetailActivity.LeagueSelectionType leagueSelectionType)
	{
		this.league = league;
		this.leagueSelectionType = leagueSelectionType;
	}

	@Override
	public BaseLeagueDetailActivityPresenter create()
	{
		return new BaseLeagueDetailActivityPresenter(league, leagueSelectionType);
	}
}
