/*
 * Feeds the table-of-results screen for one manual basket of a division. The table is requested
 * with both the division id and the basket number, while the default filter columns come from a
 * manual-basket default that takes no arguments. Filtering is always allowed, because
 * computeAllowFiltering returns true whatever the base class would compute.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.results.TableItemObject;
import cz.valsaro.florbal.model.recycler.results.table.BaseTableResultItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ManualBasketTableOfResultsFragmentPresenter extends BaseTableOfResultsFragmentPresenter {

    /**
     * Both values are boxed and passed through unchecked, so either may be null.
     */
    private Integer divisionId;
    private Integer basketNumber;

    public ManualBasketTableOfResultsFragmentPresenter(Integer divisionId, Integer basketNumber) {
        this.divisionId = divisionId;
        this.basketNumber = basketNumber;
    }

    public Integer getBasketNumber() {
        return basketNumber;
    }

    @Override
    Observable<ArrayList<TableItemObject>> getDefaultTableFilterItems() {
        return mResultsDataManager.getManualBasketDefaultTableFilterItems();
    }

    public Integer getDivisionId() {
        return divisionId;
    }

    @Override
    Observable<List<BaseTableResultItem>> getTableResultsObservable() {
        return mResultsDataManager.downloadManualBasketTableOfResults(divisionId, basketNumber);
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    @Override
    boolean computeAllowFiltering() {
        return true;
    }
}
