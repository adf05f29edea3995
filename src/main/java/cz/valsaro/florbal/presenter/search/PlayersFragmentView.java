/*
 * Adds the navigation call the players presenter makes when a player result is clicked.
 */
package cz.valsaro.florbal.presenter.search;

import cz.valsaro.florbal.model.recycler.searchresults.PlayerSearchResult;

public interface PlayersFragmentView extends BaseSearchFragmentView {

    void goToPlayerDetail(PlayerSearchResult playerSearchResult);

}
