/*
 * Builds TeamInfoFragmentPresenter instances for the PresenterFactory contract, handing each new
 * presenter the TeamPreview given at construction.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class TeamInfoFragmentPresenterFactory implements PresenterFactory<TeamInfoFragmentPresenter> {

    private final TeamPreview teamPreview;

    public TeamInfoFragmentPresenterFactory(TeamPreview teamPreview) {
        this.teamPreview = teamPreview;
    }

    @Override
    public TeamInfoFragmentPresenter create() {
        // Each call returns a fresh presenter, and every presenter made by one factory gets the
        // same TeamPreview reference.
        return new TeamInfoFragmentPresenter(teamPreview);
    }
}
