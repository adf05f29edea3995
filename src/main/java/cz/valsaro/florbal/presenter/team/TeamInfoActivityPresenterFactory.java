/*
 * Holds the team and colour given at construction and returns a new TeamInfoActivityPresenter
 * built from them on each create call. Every presenter it makes therefore holds the same
 * TeamPreview object.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class TeamInfoActivityPresenterFactory implements PresenterFactory<TeamInfoActivityPresenter> {

    private final TeamPreview teamPreview;
    private final Integer primaryColor;

    public TeamInfoActivityPresenterFactory(final TeamPreview teamPreview, final Integer primaryColor) {
        this.teamPreview = teamPreview;
        this.primaryColor = primaryColor;
    }

    @Override
    public TeamInfoActivityPresenter create() {
        return new TeamInfoActivityPresenter(teamPreview, primaryColor);
    }
}
