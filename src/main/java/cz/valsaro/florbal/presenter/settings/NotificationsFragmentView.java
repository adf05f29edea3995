/*
 * Six switch callbacks, one per push topic, through which the notification presenter shows state.
 * Each receives the flag read for its topic.
 */
package cz.valsaro.florbal.presenter.settings;

import cz.valsaro.florbal.presenter.BaseView;

public interface NotificationsFragmentView extends BaseView {
    void notifyPlayerGoal(boolean isChecked);
    void notifyRepreArticles(boolean isChecked);
    void notifyRepreResults(boolean isChecked);
    void notifyTeamDayBeforeMatch(boolean isChecked);
    void notifyTeamMatchResult(boolean isChecked);
    void notifyTeamOnMatchStart(boolean isChecked);
}
