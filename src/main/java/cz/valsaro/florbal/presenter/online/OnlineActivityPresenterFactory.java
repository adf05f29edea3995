/*
 * Builds OnlineActivityPresenter instances from the match record id and league id held here, so
 * every presenter it creates gets the same pair.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class OnlineActivityPresenterFactory implements PresenterFactory<OnlineActivityPresenter> {
    private final Integer matchRecordId;
    private final Integer leagueId;

    public OnlineActivityPresenterFactory(Integer matchRecordId, Integer leagueId) {
        this.matchRecordId = matchRecordId;
        this.leagueId = leagueId;
    }

    @Override
    public OnlineActivityPresenter create() {
        return new OnlineActivityPresenter(matchRecordId, leagueId);
    }
}
