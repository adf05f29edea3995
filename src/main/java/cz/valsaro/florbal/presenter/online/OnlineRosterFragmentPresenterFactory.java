/*
 * Holds a match record id and builds a new OnlineRosterFragmentPresenter for it on each create
 * call, so every presenter it makes uses the same id.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class OnlineRosterFragmentPresenterFactory implements PresenterFactory<OnlineRosterFragmentPresenter> {

    private Integer matchRecordId;

    public OnlineRosterFragmentPresenterFactory(Integer matchRecordId) {
        this.matchRecordId = matchRecordId;
    }

    @Override
    public OnlineRosterFragmentPresenter create() {
        return new OnlineRosterFragmentPresenter(matchRecordId);
    }
}
