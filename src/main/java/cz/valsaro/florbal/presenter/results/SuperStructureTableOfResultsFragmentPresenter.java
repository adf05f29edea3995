/*
 * Table-of-results presenter for one league preview and super structure id. Both overrides pass
 * these two values to ResultsDataManager, one to get the table rows and one to get the default
 * filter items. The shared list and filter behaviour comes from
 * BaseTableOfResultsFragmentPresenter.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.entity.results.TableItemObject;
import cz.valsaro.florbal.model.recycler.results.table.BaseTableResultItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SuperStructureTableOfResultsFragmentPresenter extends BaseTableOfResultsFragmentPresenter {

    private LeaguePreview leaguePreview;
    private Integer superStructureId;

    public SuperStructureTableOfResultsFragmentPresenter(LeaguePreview leaguePreview, Integer superStructureId) {
        this.leaguePreview = leaguePreview;
        this.superStructureId = superStructureId;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    @Override
    Observable<List<BaseTableResultItem>> getTableResultsObservable() {
        // mResultsDataManager is inherited from the base class. Both fields come from the
        // constructor, so they are set before this can be called.
        return mResultsDataManager.downloadTableResults(leaguePreview, superStructureId);
    }

    @Override
    Observable<ArrayList<TableItemObject>> getDefaultTableFilterItems() {
        // Only the league preview is passed here; the super structure id does not affect the
        // default filter items.
        return mResultsDataManager.getDefaultTableFilterItems(leaguePreview);
    }

    public LeaguePreview getLeaguePreview() {
        return leaguePreview;
    }

    public Integer getSuperStructureId() {
        return superStructureId;
    }
}
