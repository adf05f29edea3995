/*
 * Keeps one series item and builds a new play-off series presenter around it on each create call,
 * so every presenter from one factory shares that item.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.recycler.results.playoff.SeriesItem;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class PlayOffSeriesActivityPresenterFactory implements PresenterFactory<PlayOffSeriesActivityPresenter> {

    private final SeriesItem seriesItem;

    public PlayOffSeriesActivityPresenterFactory(SeriesItem seriesItem) {
        this.seriesItem = seriesItem;
    }

    @Override
    public PlayOffSeriesActivityPresenter create() {
        return new PlayOffSeriesActivityPresenter(seriesItem);
    }
}
