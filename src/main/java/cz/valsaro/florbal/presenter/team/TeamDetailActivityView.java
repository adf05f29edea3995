/*
 * View contract for the team detail screen. It adds header details, a more-info request carrying
 * the team and colour, and a loading state with an optional message.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface TeamDetailActivityView extends BaseTeamActivityView {

    void notifyWithCurrentLeague(String competitionName, String seasonName);

    void notifyWithMoreInfo(TeamPreview teamPreview, Integer primaryColor);

    /**
     * The presenter passes a null message for LOADING and NORMAL, and the prefixed error text for
     * ERROR.
     */
    void notifyWithLoadingState(LoadingView.State state, String message);

    void notifyWithTeamLogo(String logoFilename);

    void notifyWithTeamName(String teamName);
}
