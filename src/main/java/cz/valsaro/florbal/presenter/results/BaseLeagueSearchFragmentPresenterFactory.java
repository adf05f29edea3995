/*
 * Builds a new BaseLeaguesSearchFragmentPresenter on each create; its data manager field is filled
 * later by injection.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class BaseLeagueSearchFragmentPresenterFactory implements PresenterFactory<BaseLeaguesSearchFragmentPresenter> {
    @Override
    public BaseLeaguesSearchFragmentPresenter create() {
        return new BaseLeaguesSearchFragmentPresenter();
    }
}
