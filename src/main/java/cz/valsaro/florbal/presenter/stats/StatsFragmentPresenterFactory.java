/*
 * Holds one StatsFilter and passes that same instance to every presenter it creates, so those
 * presenters share it and overwrite each other's entity and object on it.
 */
package cz.valsaro.florbal.presenter.stats;

import cz.valsaro.florbal.model.entity.stats.StatsFilter;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class StatsFragmentPresenterFactory implements PresenterFactory<StatsFragmentPresenter> {

    private final StatsFilter statsFilter;

    public StatsFragmentPresenterFactory(StatsFilter statsFilter) {
        this.statsFilter = statsFilter;
    }

    @Override
    public StatsFragmentPresenter create() {
        return new StatsFragmentPresenter(statsFilter);
    }
}
