/*
 * Configures TableRoundFragmentPresenter for the basket rounds of one league. It supplies the
 * basket error strings, takes the default selection from ResultsDataManager and the filter choices
 * from RoundItemObject, and downloads baskets for the LeaguePreview given at construction.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.entity.results.RoundItemObject;
import cz.valsaro.florbal.model.recycler.results.basket.BaseRoundItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class BasketsFragmentPresenter extends TableRoundFragmentPresenter {

    private LeaguePreview leaguePreview;

    public BasketsFragmentPresenter(LeaguePreview leaguePreview) {
        this.leaguePreview = leaguePreview;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    @Override
    protected int getDownloadErrorStringRes() {
        return R.string.baskets_download_error;
    }

    @Override
    protected int getEmptyErrorStringRes() {
        return R.string.baskets_empty_error;
    }

    @Override
    public ArrayList<RoundItemObject> getDefaultSelectedItems() {
        return mResultsDataManager.getDefaultBasketItems();
    }

    @Override
    protected ArrayList<RoundItemObject> getAvailableFilterItems() {
        // The ArrayList is new, so adding or removing entries leaves the source list unchanged.
        // The elements themselves are shared.
        return new ArrayList<>(RoundItemObject.getBasketFilters());
    }

    @Override
    protected Observable<List<BaseRoundItem>> getItemsListObservable() {
        return mResultsDataManager.downloadBaskets(leaguePreview);
    }

    public LeaguePreview getLeaguePreview() {
        return leaguePreview;
    }
}
