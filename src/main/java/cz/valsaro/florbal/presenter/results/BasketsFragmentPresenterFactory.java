/*
 * Creates BasketsFragmentPresenter instances. Each create call returns a new presenter bound to
 * the same LeaguePreview object.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class BasketsFragmentPresenterFactory implements PresenterFactory<BasketsFragmentPresenter> {

    private LeaguePreview leaguePreview;

    public BasketsFragmentPresenterFactory(LeaguePreview leaguePreview) {
        this.leaguePreview = leaguePreview;
    }

    @Override
    public BasketsFragmentPresenter create() {
        return new BasketsFragmentPresenter(leaguePreview);
    }
}
