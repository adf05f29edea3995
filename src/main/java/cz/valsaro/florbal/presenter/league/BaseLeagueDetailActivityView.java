/*
 * Callbacks the league detail presenter uses to refresh its menu and show snack messages.
 */
package cz.valsaro.florbal.presenter.league;

import cz.valsaro.florbal.presenter.BaseView;

public interface BaseLeagueDetailActivityView extends BaseView
{
	void notifyMenuItem();

	void notifyWithSnack(int resId);
}
