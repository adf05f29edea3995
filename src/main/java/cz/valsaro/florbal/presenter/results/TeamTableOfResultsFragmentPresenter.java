/*
 * Table-of-results presenter for a single team. Both overrides call ResultsDataManager with the
 * team id, one for the table rows and one for the default filter items. The remaining behaviour
 * comes from BaseTableOfResultsFragmentPresenter.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.results.TableItemObject;
import cz.valsaro.florbal.model.recycler.results.table.BaseTableResultItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class TeamTableOfResultsFragmentPresenter extends BaseTableOfResultsFragmentPresenter {

    private Integer teamId;

    public TeamTableOfResultsFragmentPresenter(Integer teamId) {
        this.teamId = teamId;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    @Override
    Observable<List<BaseTableResultItem>> getTableResultsObservable() {
        // teamId is set in the constructor, so it is available whenever this observable is
        // requested.
        return mResultsDataManager.downloadTableResults(teamId);
    }

    @Override
    Observable<ArrayList<TableItemObject>> getDefaultTableFilterItems() {
        return mResultsDataManager.getDefaultTableFilterItems(teamId);
    }

    public Integer getTeamId() {
        return teamId;
    }
}
