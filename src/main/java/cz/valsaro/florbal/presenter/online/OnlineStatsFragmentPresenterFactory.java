/*
 * Keeps a match record id and makes a new OnlineStatsFragmentPresenter for it on each create call,
 * so every presenter it builds refers to the same match.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class OnlineStatsFragmentPresenterFactory implements PresenterFactory<OnlineStatsFragmentPresenter> {

    private final Integer matchRecordId;

    public OnlineStatsFragmentPresenterFactory(Integer matchRecordId) {
        this.matchRecordId = matchRecordId;
    }

    @Override
    public OnlineStatsFragmentPresenter create() {
        return new OnlineStatsFragmentPresenter(matchRecordId);
    }
}
