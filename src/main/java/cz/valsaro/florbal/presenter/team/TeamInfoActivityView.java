/*
 * View contract for the team info screen: header details, the club website text and a request to
 * open it.
 */
package cz.valsaro.florbal.presenter.team;

public interface TeamInfoActivityView extends BaseTeamActivityView {

    void notifyShowWebsite(String website);

    void notifyWithCurrentLeague(String competitionName, String seasonName);

    void notifyWithTeamLogo(String logoFilename);

    void notifyWithTeamName(String teamName);

    void notifyWithTeamWww(String www);
}
