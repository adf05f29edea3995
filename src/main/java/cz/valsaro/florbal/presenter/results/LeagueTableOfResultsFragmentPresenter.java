/*
 * Supplies league table data to the shared table-of-results presenter. Both the default filter
 * columns and the table rows are requested from the results data manager with the league preview
 * given at construction. The inherited data manager field is used by both hooks, so inject(),
 * which goes through the presenter component, has to run first.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.entity.results.TableItemObject;
import cz.valsaro.florbal.model.recycler.results.table.BaseTableResultItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class LeagueTableOfResultsFragmentPresenter extends BaseTableOfResultsFragmentPresenter {

    private LeaguePreview leaguePreview;

    public LeagueTableOfResultsFragmentPresenter(LeaguePreview leaguePreview) {
        this.leaguePreview = leaguePreview;
    }

    @Override
    Observable<ArrayList<TableItemObject>> getDefaultTableFilterItems() {
        return mResultsDataManager.getDefaultTableFilterItems(leaguePreview);
    }

    public LeaguePreview getLeaguePreview() {
        return leaguePreview;
    }

    @Override
    Observable<List<BaseTableResultItem>> getTableResultsObservable() {
        return mResultsDataManager.downloadTableResults(leaguePreview);
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }
}
