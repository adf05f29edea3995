/*
 * Sets up the search presenter for teams. Queries go to TeamDataManager.searchTeamsByQuery,
 * results of view type 4 count as teams, and clicking one opens its detail in the attached view.
 */
package cz.valsaro.florbal.presenter.search;

import cz.valsaro.florbal.manager.data.TeamDataManager;
import cz.valsaro.florbal.model.recycler.searchresults.BaseSearchResult;
import cz.valsaro.florbal.model.recycler.searchresults.TeamSearchResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class TeamsFragmentPresenter extends BaseSearchFragmentPresenter<TeamSearchResult, TeamsFragmentView> {

    @Inject
    protected TeamDataManager mTeamDataManager;

    @Override
    protected Observable<List<BaseSearchResult>> getSearchResultService(String query) {
        return mTeamDataManager.searchTeamsByQuery(query);
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    @Override
    protected void goToDetail(TeamSearchResult result) {
        // Navigation is skipped while no view is attached.
        if (isViewAttached()) {
            getView().goToTeamDetail(result);
        }
    }

    /**
     * Only clicked items of view type 4 reach goToDetail.
     */
    @Override
    protected int getSearchType() {
        return 4;
    }

}
