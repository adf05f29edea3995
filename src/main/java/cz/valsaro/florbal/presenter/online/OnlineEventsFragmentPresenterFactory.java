/*
 * Builds OnlineEventsFragmentPresenter instances for the match record id given to the factory, so
 * each one polls the same match.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class OnlineEventsFragmentPresenterFactory implements PresenterFactory<OnlineEventsFragmentPresenter> {
    private final Integer matchRecordId;

    public OnlineEventsFragmentPresenterFactory(Integer matchRecordId) {
        this.matchRecordId = matchRecordId;
    }

    @Override
    public OnlineEventsFragmentPresenter create() {
        return new OnlineEventsFragmentPresenter(matchRecordId);
    }
}
