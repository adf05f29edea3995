/*
 * Turns text typed into a SearchView into a delayed search and keeps a shared result list in step
 * with the view. registerSearchView feeds query changes through searchQueries, which drops short
 * queries, marks a search as started and switches to the subclass's getSearchResultService.
 * Results then go to updateSearchResults. Every list change is reported through the notify methods
 * at matching positions, so the displayed rows follow searchResults. Subclasses supply the
 * service, the view type that counts as a clickable result and the detail navigation.
 */
package cz.valsaro.florbal.presenter.search;

import androidx.appcompat.widget.SearchView;

import com.jakewharton.rxbinding3.appcompat.RxSearchView;
import com.jakewharton.rxbinding3.appcompat.SearchViewQueryTextEvent;

import cz.valsaro.florbal.model.recycler.searchresults.BaseSearchResult;
import cz.valsaro.florbal.model.recycler.searchresults.EmptySearchResult;
import cz.valsaro.florbal.model.recycler.searchresults.SearchResultLoading;
import cz.valsaro.florbal.presenter.BasePresenter;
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

public abstract class BaseSearchFragmentPresenter<ENTITY, V extends BaseSearchFragmentView> extends BasePresenter<V> {

    /**
     * Created lazily by getSearchResults; the other methods read the field directly, so
     * getSearchResults must run before the first query event. Position 0 may hold a marker of view
     * type 0, 1 or 2, checked by the isFirstItem helpers.
     */
    private List<BaseSearchResult> searchResults;

    /**
     * Adds a loading marker only when none is at the top, so repeated search starts don't stack
     * them.
     */
    private void addLoadingItem() {
        if (!isFirstItemLoading()) {
            searchResults.add(0, new SearchResultLoading());
            notifyItemInserted(0);
        }
    }

    private void clearSearchResults() {
        // The size is read before clearing so the removal notice covers every row that was there.
        int itemCount = searchResults.size();
        searchResults.clear();
        notifyItemRangeRemoved(0, itemCount);
    }

    private Consumer<List<BaseSearchResult>> createSearchResultConsumer(final SearchView searchView) {
        return baseSearchResults -> updateSearchResults(searchView, baseSearchResults);
    }

    private void updateSearchResults(SearchView searchView, List<BaseSearchResult> baseSearchResults) throws Exception {
        // The query length is checked again because the text may have been cut to two characters
        // or fewer while the search ran; the result is then dropped. Otherwise the old rows,
        // including the loading marker, are replaced by the results, or by one empty marker when
        // no results came back.
        if (searchView.getQuery().length() > 2) {
            clearSearchResults();
            if (CollectionUtils.isEmpty(baseSearchResults)) {
                searchResults.add(new EmptySearchResult());
                notifyItemInserted(0);
            } else {
                searchResults.addAll(baseSearchResults);
                notifyItemRangeInserted(0, searchResults.size());
            }
        }
    }

    private boolean validateQuery(CharSequence query) throws Exception {
        // Queries of two characters or fewer clear the list and stop here: "ab" clears it, "abc"
        // goes on to a search.
        if (query.length() <= 2) {
            clearSearchResults();
            return false;
        }
        return true;
    }

    /**
     * Swaps any empty or error marker at the top for a loading marker before the new search.
     */
    private void onSearchStarted(Notification<String> notification) throws Exception {
        removeEmptyItem();
        removeErrorItem();
        addLoadingItem();
    }

    private boolean isFirstItem(int type) {
        return !CollectionUtils.isEmpty(searchResults) && searchResults.get(0).getItemViewType() == type;
    }

    private boolean isFirstItemEmpty() {
        return isFirstItem(1);
    }

    private boolean isFirstItemError() {
        return isFirstItem(2);
    }

    private boolean isFirstItemLoading() {
        return isFirstItem(0);
    }

    private ObservableSource searchQueries(Observable<CharSequence> observable) {
        // throttleLast keeps the latest text per 100 ms window, and debounce then waits for 400 ms
        // without a new value, so a search starts only after typing pauses. The later steps change
        // the list and the view, so they run on the main thread. doOnEach calls onSearchStarted
        // for every notification, terminal ones included. switchMap drops an unfinished search
        // when a newer query arrives.
        return observable
                .throttleLast(100, TimeUnit.MILLISECONDS)
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(this::validateQuery)
                .map(CharSequence::toString)
                .doOnEach(this::onSearchStarted)
                .switchMap(this::getSearchResultService);
    }

    /**
     * The notify methods forward only while a view is attached; the list itself changes either
     * way.
     */
    private void notifyItemInserted(int position) {
        if (isViewAttached()) {
            getView().notifySearchItemInserted(position);
        }
    }

    private void notifyItemRangeInserted(int position, int itemCount) {
        if (isViewAttached()) {
            getView().notifySearchItemRangeInserted(position, itemCount);
        }
    }

    private void notifyItemRangeRemoved(int position, int itemCount) {
        if (isViewAttached()) {
            getView().notifySearchItemRangeRemoved(position, itemCount);
        }
    }

    private void notifyItemRemoved(int position) {
        if (isViewAttached()) {
            getView().notifySearchItemRemoved(position);
        }
    }

    private void removeEmptyItem() {
        if (isFirstItemEmpty()) {
            searchResults.remove(0);
            notifyItemRemoved(0);
        }
    }

    private void removeErrorItem() {
        if (isFirstItemError()) {
            searchResults.remove(0);
            notifyItemRemoved(0);
        }
    }

    private ObservableTransformer<CharSequence, List<BaseSearchResult>> queryTransformer() {
        return this::searchQueries;
    }

    public List<BaseSearchResult> getSearchResults() {
        if (searchResults == null) {
            searchResults = new ArrayList<>();
        }
        return searchResults;
    }

    public void onSearchResultClick(BaseSearchResult result) {
        // The cast to ENTITY is reached only when the item's view type equals getSearchType, so
        // markers and other rows are ignored on click.
        if (result.getItemViewType() == getSearchType()) {
            goToDetail((ENTITY) result);
        }
    }

    public void registerSearchView(final SearchView searchView) {
        // The results consumer is bound to this SearchView so updateSearchResults can read the
        // current query length again.
        subscribeService(RxSearchView.queryTextChangeEvents(searchView)
                .map(SearchViewQueryTextEvent::getQueryText)
                .compose(queryTransformer()), createSearchResultConsumer(searchView));
    }

    protected abstract Observable<List<BaseSearchResult>> getSearchResultService(String query);

    protected abstract int getSearchType();

    protected abstract void goToDetail(ENTITY entity);

}
