/*
 * Builds a new, argument-less ScheduleFragmentPresenter on every create() call.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class ScheduleFragmentPresenterFactory implements PresenterFactory<ScheduleFragmentPresenter> {
    @Override
    public ScheduleFragmentPresenter create() {
        return new ScheduleFragmentPresenter();
    }
}
