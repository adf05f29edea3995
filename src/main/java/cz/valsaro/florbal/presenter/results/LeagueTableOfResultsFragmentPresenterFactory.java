/*
 * Keeps one league preview and hands that same reference to each new league table presenter it
 * creates, so every presenter from one factory points at one preview object.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class LeagueTableOfResultsFragmentPresenterFactory implements PresenterFactory<LeagueTableOfResultsFragmentPresenter> {

    private LeaguePreview leaguePreview;

    public LeagueTableOfResultsFragmentPresenterFactory(LeaguePreview leaguePreview) {
        this.leaguePreview = leaguePreview;
    }

    @Override
    public LeagueTableOfResultsFragmentPresenter create() {
        return new LeagueTableOfResultsFragmentPresenter(leaguePreview);
    }
}
