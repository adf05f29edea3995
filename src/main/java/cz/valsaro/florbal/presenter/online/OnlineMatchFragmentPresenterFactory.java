/*
 * Builds OnlineMatchFragmentPresenter instances for the match record id held by the factory.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class OnlineMatchFragmentPresenterFactory implements PresenterFactory<OnlineMatchFragmentPresenter> {
    private Integer matchRecordId;

    public OnlineMatchFragmentPresenterFactory(Integer matchRecordId) {
        this.matchRecordId = matchRecordId;
    }

    @Override
    public OnlineMatchFragmentPresenter create() {
        return new OnlineMatchFragmentPresenter(matchRecordId);
    }
}
