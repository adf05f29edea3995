/*
 * Mediates between a notification settings screen and PushNotificationsManager for six fixed topic
 * keys. Each change* method passes its topic key and the new switch value straight to changeTopic,
 * without telling the view. loadSwitchStates reads each topic's stored flag with getTopicFlag and
 * pushes it to the matching view callback. View callbacks are skipped when no view is attached, so
 * a load with no view has no visible effect.
 */
package cz.valsaro.florbal.presenter.settings;

import cz.valsaro.florbal.manager.data.PushNotificationsManager;
import cz.valsaro.florbal.presenter.BasePresenter;

import javax.inject.Inject;

public class NotificationsFragmentPresenter extends BasePresenter<NotificationsFragmentView> {

    @Inject
    PushNotificationsManager mPushNotificationsManager;

    private void dispatchPlayerGoal(boolean isTopicEnabled) {
        if (isViewAttached()) {
            getView().notifyPlayerGoal(isTopicEnabled);
        }
    }

    private void dispatchRepreArticles(boolean isTopicEnabled) {
        if (isViewAttached()) {
            getView().notifyRepreArticles(isTopicEnabled);
        }
    }

    private void dispatchRepreResults(boolean isChecked) {
        if (isViewAttached()) {
            getView().notifyRepreResults(isChecked);
        }
    }

    private void dispatchTeamDayBeforeMatch(boolean isChecked) {
        if (isViewAttached()) {
            getView().notifyTeamDayBeforeMatch(isChecked);
        }
    }

    private void dispatchTeamMatchResult(boolean isChecked) {
        if (isViewAttached()) {
            getView().notifyTeamMatchResult(isChecked);
        }
    }

    private void dispatchTeamOnMatchStart(boolean isChecked) {
        if (isViewAttached()) {
            getView().notifyTeamOnMatchStart(isChecked);
        }
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    public void changePlayerGoal(boolean enabled) {
        // The key passed here must match the one read in loadSwitchStates, or a switch would show
        // another topic's stored state after reload.
        mPushNotificationsManager.changeTopic("PLAYER_GOAL", enabled);
    }

    public void changeRepreArticles(boolean enabled) {
        mPushNotificationsManager.changeTopic("REPRE_ARTICLES", enabled);
    }

    public void changeRepreResults(boolean enabled) {
        mPushNotificationsManager.changeTopic("REPRE_RESULTS", enabled);
    }

    public void changeTeamDayBeforeMatch(boolean enabled) {
        mPushNotificationsManager.changeTopic("TEAM_DAY_BEFORE_MATCH", enabled);
    }

    public void changeTeamMatchResult(boolean enabled) {
        mPushNotificationsManager.changeTopic("TEAM_MATCH_RESULT", enabled);
    }

    public void changeTeamOnMatchStart(boolean enabled) {
        mPushNotificationsManager.changeTopic("TEAM_ON_MATCH_START", enabled);
    }

    /**
     * The team topics load first, then PLAYER_GOAL and the REPRE topics. Each flag is read from
     * the manager even when no view is attached, because the attach check happens only inside the
     * dispatch helper.
     */
    public void loadSwitchStates() {
        dispatchTeamDayBeforeMatch(mPushNotificationsManager.getTopicFlag("TEAM_DAY_BEFORE_MATCH"));
        dispatchTeamOnMatchStart(mPushNotificationsManager.getTopicFlag("TEAM_ON_MATCH_START"));
        dispatchTeamMatchResult(mPushNotificationsManager.getTopicFlag("TEAM_MATCH_RESULT"));
        dispatchPlayerGoal(mPushNotificationsManager.getTopicFlag("PLAYER_GOAL"));
        dispatchRepreArticles(mPushNotificationsManager.getTopicFlag("REPRE_ARTICLES"));
        dispatchRepreResults(mPushNotificationsManager.getTopicFlag("REPRE_RESULTS"));
    }
}
