/*
 * Adds a search box to the favourites presenter. registerSearchView turns the SearchView's query
 * text into searches, and the results fill searchResults, the list the view displays. The first
 * row doubles as a status row for loading, empty or error, and each change to the list is reported
 * to the view by position. Choosing a result of the subclass's search type clears the list and
 * hands it to addItemToFavourites.
 */
package cz.valsaro.florbal.presenter.favourites;

import androidx.appcompat.widget.SearchView;

import com.jakewharton.rxbinding3.appcompat.RxSearchView;
import com.jakewharton.rxbinding3.appcompat.SearchViewQueryTextEvent;

import cz.valsaro.florbal.model.recycler.favouriteslot.FavouriteSlot;
import cz.valsaro.florbal.model.recycler.searchresults.BaseSearchResult;
import cz.valsaro.florbal.model.recycler.searchresults.EmptySearchResult;
import cz.valsaro.florbal.model.recycler.searchresults.SearchResultLoading;
import cz.valsaro.florbal.util.CollectionUtils;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseSearchFavouriteFragmentPresenter<SLOT extends FavouriteSlot, RESULT extends BaseSearchResult, V extends BaseSearchFavouriteFragmentView>
        extends BaseFavouriteFragmentPresenter<SLOT, V> {

    /**
     * Null until getSearchResults creates it; the methods here use it directly and expect it to
     * exist.
     */
    private List<BaseSearchResult> searchResults;

    protected abstract int getSearchType();

    private void notifyHideKeyboard() {
        if (isViewAttached()) {
            getView().notifyHideKeyboard();
        }
    }

    private void notifySearchItemInserted(int pos) {
        if (isViewAttached()) {
            getView().notifySearchItemInserted(pos);
        }
    }

    private void notifySearchItemRangeInserted(int positionStart, int itemCount) {
        if (isViewAttached()) {
            getView().notifySearchItemRangeInserted(positionStart, itemCount);
        }
    }

    private void notifySearchItemRangeRemoved(int positionStart, int itemCount) {
        if (isViewAttached()) {
            getView().notifySearchItemRangeRemoved(positionStart, itemCount);
        }
    }

    private void notifySearchItemRemoved(int adapterPosition) {
        if (isViewAttached()) {
            getView().notifySearchItemRemoved(adapterPosition);
        }
    }

    private void handleSearchResults(SearchView searchView, List<BaseSearchResult> searchResults) throws Exception {
        // Re-checks the live query because the text may have changed while the request ran. If it
        // is now two characters or fewer, the response is ignored.
        if (searchView.getQuery().length() > 2) {
            // Clearing also removes the loading row that was added when the search started.
            clearSearchResults();
            if (CollectionUtils.isEmpty(searchResults)) {
                // When CollectionUtils.isEmpty reports no results, a single empty-result row is
                // shown at position 0 instead.
                this.searchResults.add(new EmptySearchResult());
                notifySearchItemInserted(0);
            } else {
                this.searchResults.addAll(searchResults);
                notifySearchItemRangeInserted(0, this.searchResults.size());
            }
        }
    }

    protected abstract Observable<List<BaseSearchResult>> getSearchResultService(String query);

    private Consumer<List<BaseSearchResult>> createResultsConsumer(SearchView searchView) {
        return searchResults -> handleSearchResults(searchView, searchResults);
    }

    protected abstract void addItemToFavourites(RESULT favouritePlayer);

    private boolean isFirstItem(int itemType) {
        return !CollectionUtils.isEmpty(searchResults)
                && searchResults.get(0).getItemViewType() == itemType;
    }

    // view types: 0 loading, 1 empty, 2 error
    private boolean isFirstItemLoading() {
        return isFirstItem(0);
    }

    private boolean isFirstItemError() {
        return isFirstItem(2);
    }

    private boolean isFirstItemEmpty() {
        return isFirstItem(1);
    }

    private void removeEmptyItem() {
        if (isFirstItemEmpty()) {
            searchResults.remove(0);
            notifySearchItemRemoved(0);
        }
    }

    private void removeErrorItem() {
        if (isFirstItemError()) {
            searchResults.remove(0);
            notifySearchItemRemoved(0);
        }
    }

    private void addLoadingItem() {
        if (!isFirstItemLoading()) {
            searchResults.add(0, new SearchResultLoading());
            notifySearchItemInserted(0);
        }
    }

    private void clearSearchResults() {
        int origSize = searchResults.size();
        searchResults.clear();
        notifySearchItemRangeRemoved(0, origSize);
    }

    /**
     * Runs for each notification from the filtered stream. It swaps a leading empty or error row
     * for one loading row, and addLoadingItem skips the insert when a loading row is already
     * first.
     */
    private void onSearchRequested(Notification notification) throws Exception {
        removeEmptyItem();
        removeErrorItem();
        addLoadingItem();
    }

    /**
     * Returns true only for three or more characters. An empty query clears the list and hides the
     * keyboard, and one or two characters only clear it, so "ab" clears the list and "abc"
     * searches.
     */
    private boolean filterQuery(CharSequence charSequence) throws Exception {
        if (charSequence.length() == 0) {
            clearSearchResults();
            notifyHideKeyboard();

            return false;
        } else if (charSequence.length() <= 2) {
            clearSearchResults();
            return false;
        }
        return true;
    }

    private ObservableSource buildSearchPipeline(Observable<CharSequence> observable) {
        // throttleLast keeps the latest text every 100 ms, and debounce then waits for 400 ms of
        // quiet, so fast typing yields one search. observeOn moves work to the main thread before
        // filter and doOnEach, which change the list and the view. switchMap drops an older
        // request once a newer query arrives.
        return observable
                .throttleLast(100, TimeUnit.MILLISECONDS)
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(this::filterQuery)
                .map(CharSequence::toString)
                .doOnEach(this::onSearchRequested)
                .switchMap(this::getSearchResultService);
    }

    private ObservableTransformer<CharSequence, List<BaseSearchResult>> searchTransformer() {
        return this::buildSearchPipeline;
    }

    public List<BaseSearchResult> getSearchResults() {
        if (searchResults == null) {
            searchResults = new ArrayList<>();
        }
        return searchResults;
    }

    public void onSearchResultClick(BaseSearchResult result) {

        // Rows of any other view type are ignored, and the unchecked cast to RESULT relies on this
        // check.
        if (result.getItemViewType() == getSearchType()) {
            clearSearchResults();
            addItemToFavourites((RESULT) result);
        }
    }

    public void registerSearchView(SearchView searchView) {
        // The subscription goes through subscribeService, so it is tracked with this presenter's
        // disposables, and search errors are dropped by its empty error consumer.
        subscribeService(RxSearchView.queryTextChangeEvents(searchView)
                .map(SearchViewQueryTextEvent::getQueryText)
                .compose(searchTransformer()), createResultsConsumer(searchView));
    }
}
