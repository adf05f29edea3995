/*
 * Drives a bracket-round screen by reusing the table-round presenter flow with its own data. The
 * filter choices leave out the overtime items, and the defaults come from the group defaults. The
 * list is downloaded as groups for the one round id given at construction, while the base class
 * decides when these hooks run.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.model.entity.results.RoundItemObject;
import cz.valsaro.florbal.model.recycler.results.basket.BaseRoundItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class BracketRoundFragmentPresenter extends TableRoundFragmentPresenter {

    /**
     * Boxed from the constructor's primitive and never reassigned, so it is never null.
     */
    private Long roundId;

    public BracketRoundFragmentPresenter(long roundId) {
        this.roundId = roundId;
    }

    @Override
    protected ArrayList<RoundItemObject> getAvailableFilterItems() {
        // Wrapped in a new list so the caller can change it without touching the source
        // collection.
        return new ArrayList<>(RoundItemObject.getAllItemsWithoutOverTime());
    }

    @Override
    public ArrayList<RoundItemObject> getDefaultSelectedItems() {
        return mResultsDataManager.getDefaultGroupItems();
    }

    @Override
    protected Observable<List<BaseRoundItem>> getItemsListObservable() {
        return mResultsDataManager.downloadGroups(roundId);
    }

    public Long getRoundId() {
        return roundId;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    @Override
    protected int getDownloadErrorStringRes() {
        return R.string.rounds_download_error;
    }

    @Override
    protected int getEmptyErrorStringRes() {
        return R.string.rounds_empty_error;
    }
}
