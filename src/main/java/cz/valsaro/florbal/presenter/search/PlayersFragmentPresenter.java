/*
 * Sets up the search presenter for players. Queries go to PlayerDataManager.searchPlayersByQuery,
 * results of view type 3 count as players, and clicking one opens its detail in the attached view.
 */
package cz.valsaro.florbal.presenter.search;

import cz.valsaro.florbal.manager.data.PlayerDataManager;
import cz.valsaro.florbal.model.recycler.searchresults.BaseSearchResult;
import cz.valsaro.florbal.model.recycler.searchresults.PlayerSearchResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PlayersFragmentPresenter extends BaseSearchFragmentPresenter<PlayerSearchResult, PlayersFragmentView> {

    @Inject
    protected PlayerDataManager mPlayerDataManager;

    @Override
    protected Observable<List<BaseSearchResult>> getSearchResultService(String query) {
        return mPlayerDataManager.searchPlayersByQuery(query);
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    @Override
    protected void goToDetail(PlayerSearchResult result) {
        // Navigation is skipped while no view is attached.
        if (isViewAttached()) {
            getView().goToPlayerDetail(result);
        }
    }

    /**
     * Only clicked items of view type 3 reach goToDetail.
     */
    @Override
    protected int getSearchType() {
        return 3;
    }

}
