/*
 * View contract for team screens: a snackbar message by resource id and a menu-item refresh.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.presenter.BaseView;

public interface BaseTeamActivityView extends BaseView {

    void notifyWithSnack(int resMessage);

    void notifyMenuItem();
}
