/*
 * Adds the navigation call the teams presenter makes when a team result is clicked.
 */
package cz.valsaro.florbal.presenter.search;

import cz.valsaro.florbal.model.recycler.searchresults.TeamSearchResult;

public interface TeamsFragmentView extends BaseSearchFragmentView {

    void goToTeamDetail(TeamSearchResult teamSearchResult);

}
