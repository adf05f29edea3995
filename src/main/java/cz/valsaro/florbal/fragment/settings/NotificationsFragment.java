/*
 * Shows six notification switches and keeps them in step with the settings held by the presenter.
 * On view creation, the presenter is first asked to load the saved states, which it applies
 * through the notify callbacks that set each switch. After that, change listeners are attached,
 * and each one forwards a toggle to the matching presenter change method. Each switch has a single
 * path in, through its notify method, and a single path out, through its change handler.
 */
package cz.valsaro.florbal.fragment.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.settings.NotificationsFragmentPresenter;
import cz.valsaro.florbal.presenter.settings.NotificationsFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.settings.NotificationsFragmentView;

public class NotificationsFragment extends BaseMvpFragment<NotificationsFragmentPresenter, NotificationsFragmentView> implements NotificationsFragmentView {

    @BindView(R.id.switchTeamDayBeforeMatch)
    SwitchCompat mSwitchTeamDayBeforeMatch;

    @BindView(R.id.switchTeamOnMatchStart)
    SwitchCompat mSwitchTeamOnMatchStart;

    @BindView(R.id.switchTeamMatchResult)
    SwitchCompat mSwitchTeamMatchResult;

    @BindView(R.id.switchPlayerGoal)
    SwitchCompat mSwitchPlayerGoal;

    @BindView(R.id.switchRepreArticles)
    SwitchCompat mSwitchRepreArticles;

    @BindView(R.id.switchRepreResults)
    SwitchCompat mSwitchRepreResults;

    public static NotificationsFragment newInstance() {
        Bundle args = new Bundle();
        NotificationsFragment fragment = new NotificationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<NotificationsFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        return new NotificationsFragmentPresenterFactory();
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_notifications;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading happens before the listeners are attached. If the presenter applies the states
        // during this call, setChecked runs with no listener yet, so the loaded values are not
        // sent back to the presenter as user changes.
        getPresenter().loadSwitchStates();
        setupSwitchListeners();
    }

    /**
     * setChecked fires the switch's OnCheckedChangeListener when the state actually changes. Once
     * listeners are attached, any notify call that flips a switch also calls the presenter's
     * change method.
     */
    @Override
    public void notifyTeamDayBeforeMatch(boolean checked) {
        mSwitchTeamDayBeforeMatch.setChecked(checked);
    }

    @Override
    public void notifyTeamOnMatchStart(boolean checked) {
        mSwitchTeamOnMatchStart.setChecked(checked);
    }

    @Override
    public void notifyTeamMatchResult(boolean checked) {
        mSwitchTeamMatchResult.setChecked(checked);
    }

    @Override
    public void notifyPlayerGoal(boolean checked) {
        mSwitchPlayerGoal.setChecked(checked);
    }

    @Override
    public void notifyRepreArticles(boolean checked) {
        mSwitchRepreArticles.setChecked(checked);
    }

    @Override
    public void notifyRepreResults(boolean checked) {
        mSwitchRepreResults.setChecked(checked);
    }

    private void setupSwitchListeners() {
        // Each switch is wired to its own handler, so every setting maps to exactly one presenter
        // change method.
        mSwitchTeamDayBeforeMatch.setOnCheckedChangeListener((buttonView, isChecked) -> onTeamDayBeforeMatchChecked(buttonView, isChecked));
        mSwitchTeamOnMatchStart.setOnCheckedChangeListener((buttonView, isChecked) -> onTeamOnMatchStartChecked(buttonView, isChecked));
        mSwitchTeamMatchResult.setOnCheckedChangeListener((buttonView, isChecked) -> onTeamMatchResultChecked(buttonView, isChecked));
        mSwitchPlayerGoal.setOnCheckedChangeListener((buttonView, isChecked) -> onPlayerGoalChecked(buttonView, isChecked));
        mSwitchRepreArticles.setOnCheckedChangeListener((buttonView, isChecked) -> onRepreArticlesChecked(buttonView, isChecked));
        mSwitchRepreResults.setOnCheckedChangeListener((buttonView, isChecked) -> onRepreResultsChecked(buttonView, isChecked));
    }

    /**
     * Passes only the new checked state to the presenter. The five handlers below follow the same
     * pattern for their own switches.
     */
    private void onTeamDayBeforeMatchChecked(CompoundButton buttonView, boolean isChecked) {
        getPresenter().changeTeamDayBeforeMatch(isChecked);
    }

    private void onTeamOnMatchStartChecked(CompoundButton buttonView, boolean isChecked) {
        getPresenter().changeTeamOnMatchStart(isChecked);
    }

    private void onTeamMatchResultChecked(CompoundButton buttonView, boolean isChecked) {
        getPresenter().changeTeamMatchResult(isChecked);
    }

    private void onPlayerGoalChecked(CompoundButton buttonView, boolean isChecked) {
        getPresenter().changePlayerGoal(isChecked);
    }

    private void onRepreArticlesChecked(CompoundButton buttonView, boolean isChecked) {
        getPresenter().changeRepreArticles(isChecked);
    }

    private void onRepreResultsChecked(CompoundButton buttonView, boolean isChecked) {
        getPresenter().changeRepreResults(isChecked);
    }
}
