/*
 * Presenter base for a paged news list that keeps the shown rows in one list and tells the
 * attached view about every change to it. Callers start with downloadNews, and the endless scroll
 * asks for each later page through downloadNextData while hasNextData holds. Each page comes from
 * the subclass's getDownloadObservable and lands in onArticlesLoaded or onArticlesError. A loading
 * row is added to the end while a later page loads and is removed before results or errors are
 * applied, so positions sent to the view match the list.
 */
package cz.valsaro.florbal.presenter.news;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.ArticleDataManager;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.model.recycler.news.list.ArticleListItem;
import cz.valsaro.florbal.model.recycler.news.list.BaseNewsItem;
import cz.valsaro.florbal.model.recycler.news.list.NewsLoadingItem;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.recycler.VerticalEndlessInterface;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseNewsPagingFragmentPresenter<V extends BaseNewsPagingFragmentView> extends BasePresenter<V> implements VerticalEndlessInterface {

    /**
     * Page size that subclasses pass to their download call.
     */
    protected static final int LIMIT_SIZE = 10;

    @Inject
    protected ArticleDataManager mArticleDataManager;

    /**
     * Shared backing list for the recycler: article rows (view type 0) plus at most one loading
     * row (view type 1) at the end.
     */
    private List<BaseNewsItem> items;
    /**
     * Stays true until a page comes back empty, which ends the endless scroll.
     */
    private boolean hasMore = true;
    /**
     * Cleared in both result handlers; no code in this class sets it to true.
     */
    private boolean loading;
    /**
     * May be null; the no-argument constructor leaves it unset for subclasses that fill it in
     * later.
     */
    protected NewsFilter mFilter;

    public BaseNewsPagingFragmentPresenter(NewsFilter filter) {
        mFilter = filter;
    }

    public BaseNewsPagingFragmentPresenter() {
    }

    protected abstract Observable<List<ArticleListItem>> getDownloadObservable();

    protected void notifyLoadingView(LoadingView.State state, String message) {
        if (isViewAttached()) {
            getView().notifyLoadingView(state, message);
        }
    }

    protected void notifyOnArticleClicked(ArticleListItem manageableItem, int position) {
        if (isViewAttached()) {
            getView().notifyOnArticleClicked(manageableItem.getArticlePreview(), position, mFilter);
        }
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public NewsFilter getFilter() {
        return mFilter;
    }

    public void downloadNews() {
        // With cached rows the list is not fetched again; the whole range is re-announced so a
        // newly attached view shows them.
        if (CollectionUtils.isEmpty(items)) {
            downloadNextNews();
        } else {
            notifyRangeInserted(0, items.size());
        }
    }

    @Override
    public void downloadNextData() {
        downloadNextNews();
    }

    public void downloadNextNews() {
        // The first page uses the full-screen loading state, while later pages show a loading row
        // at the end and keep the list visible.
        if (CollectionUtils.isEmpty(items)) {
            notifyLoadingView(LoadingView.State.LOADING, null);
        } else {
            addLoadingItem();
        }
        subscribeService(getDownloadObservable(), getArticleConsumer(), getArticleErrorConsumer());
    }

    public List<BaseNewsItem> getArticlePreviews() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public boolean hasNextData() {
        return hasMore;
    }

    private Consumer<List<ArticleListItem>> getArticleConsumer() {
        return this::onArticlesLoaded;
    }

    private Consumer<Throwable> getArticleErrorConsumer() {
        return this::onArticlesError;
    }

    // Counts only article items (view type 0)
    protected int getNewsOffset() {
        // The loading row is left out, so 20 articles plus a loading row give an offset of 20 for
        // the next request.
        long count = Stream.of(items).filter(article -> article.getItemViewType() == 0).count();
        return (int) count;
    }

    private void onArticlesLoaded(List<ArticleListItem> previews) throws Exception {
        setLoading(false);
        // The loading row is removed first, so that size() is where the new page begins: 10
        // articles plus a loading row become 10, and 10 new items are announced as range (10, 10).
        removeLoadingItem();
        int removedPosition = items.size();
        items.addAll(previews);
        if (CollectionUtils.isEmpty(previews)) {
            // An empty page means the server has no more, so hasNextData turns false.
            hasMore = false;
        }
        if (CollectionUtils.hasItems(items)) {
            notifyLoadingView(LoadingView.State.NORMAL, null);
            notifyRangeInserted(removedPosition, previews.size());
        } else {
            notifyLoadingView(LoadingView.State.EMPTY, ErrorUtils.getErrorString(R.string.news_error_empty));
        }
    }

    private void onArticlesError(Throwable e) throws Exception {
        removeLoadingItem();
        setLoading(false);

        String errString = ErrorUtils.getErrorMessageWithPrefix(R.string.news_error_download, e);
        // Without rows, the error fills the screen; with rows, a snackbar is shown and the list
        // stays.
        if (CollectionUtils.isEmpty(items)) {
            notifyLoadingView(LoadingView.State.ERROR, errString);
        } else {
            notifyWithSnackError(errString);
        }
    }

    private void removeLoadingItem() {
        Stream.of(items)
                .filter(newsItem -> newsItem.getItemViewType() == 1)
                .findFirst()
                .ifPresent(this::removeItem);
    }

    private void addLoadingItem() {
        //add the last position with a "Loading" displayed at bottom of the list
        Stream.of(items)
                .filter(item -> item.getItemViewType() == 1)
                .findFirst()
                .executeIfAbsent(this::appendLoadingItem);
    }

    private void appendLoadingItem() {
        items.add(new NewsLoadingItem());
        notifyItemInserted(items.size() - 1);
    }

    private void removeItem(BaseNewsItem item) {
        // The index is found before removal so that the view is told the position the row had.
        int removedIndex = items.indexOf(item);
        items.remove(removedIndex);
        notifyItemRemoved(removedIndex);
    }

    private void notifyItemInserted(int position) {
        // Each notify helper does nothing without an attached view, so late results after detach
        // are dropped quietly.
        if (isViewAttached()) {
            getView().notifyNewsItemInserted(position);
        }
    }

    private void notifyItemRemoved(int position) {
        if (isViewAttached()) {
            getView().notifyNewsItemRemoved(position);
        }
    }

    private void notifyWithSnackError(String text) {
        if (isViewAttached()) {
            getView().notifyWithSnackError(text);
        }
    }

    private void notifyRangeInserted(int position, int size) {
        if (isViewAttached()) {
            getView().notifyNewsRangeInserted(position, size);
        }
    }
}
