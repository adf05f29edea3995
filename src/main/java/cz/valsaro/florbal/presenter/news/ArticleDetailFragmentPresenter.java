/*
 * Drives the article body screen. It shows the header (perex, title and formatted publish date),
 * loads and holds the body items, and opens the gallery or a video on item clicks. Through
 * BaseNewsPagingFragmentPresenter it also pages the further news that follow the opened article.
 * downloadArticleDetail chooses among three cases depending on whether a preview and body items
 * are already held. Downloads report back through consumers that append the items and set NORMAL,
 * or set ERROR with a message. articleItems is shared state: the view obtains it through
 * getArticleItems, and both appends and insert notifications refer to that same list.
 */
package cz.valsaro.florbal.presenter.news;

import android.util.Pair;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.ArticleDataManager;
import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.model.recycler.news.detail.BaseArticleItem;
import cz.valsaro.florbal.model.recycler.news.detail.PictureArticleItem;
import cz.valsaro.florbal.model.recycler.news.detail.VideoArticleItem;
import cz.valsaro.florbal.model.recycler.news.list.ArticleListItem;
import cz.valsaro.florbal.model.recycler.news.list.BaseNewsItem;
import cz.valsaro.florbal.model.response.news.list.ArticlePreviewResponse;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.DateUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArticleDetailFragmentPresenter extends BaseNewsPagingFragmentPresenter<ArticleDetailFragmentView> {

    /**
     * Position of the opened article in its source list; it shifts the paging offset and maps
     * clicks in the follow-up news list back to positions in that list.
     */
    private int adapterPosition;

    /**
     * Starts unset. getArticleItems creates it and appendDetailItems adds to it, so
     * getArticleItems must have run before a download completes.
     */
    private List<BaseArticleItem> articleItems;

    private Integer articleId;

    private ArticlePreview articlePreview;

    @Inject
    protected ArticleDataManager mArticleDataManager;

    public ArticleDetailFragmentPresenter(ArticlePreview articlePreview, Integer articleId, int adapterPosition,
                                          NewsFilter filter) {
        super(filter);
        this.articlePreview = articlePreview;
        this.articleId = articleId;
        this.adapterPosition = adapterPosition;
    }

    private void dispatchVideoClicked(VideoArticleItem videoArticleItem) {
        if (isViewAttached()) {
            getView().notifyOnVideoClicked(videoArticleItem);
        }
    }

    private void dispatchArticleDate(String articleDate) {
        if (isViewAttached()) {
            getView().notifyWithArticleDate(articleDate);
        }
    }

    private void dispatchArticlePerex(String articlePerex) {
        if (isViewAttached()) {
            getView().notifyWithArticlePerex(articlePerex);
        }
    }

    private void dispatchArticleTitle(String articleTitle) {
        if (isViewAttached()) {
            getView().notifyWithArticleTitle(articleTitle);
        }
    }

    private void openGallery(PictureArticleItem pictureArticleItem) {
        // Keeps only items of view type 1, cast to PictureArticleItem, in list order, and looks up
        // the clicked picture in that filtered list. For example, body items [other, picture A,
        // other, picture B] with B clicked give index 1; indexOf gives -1 if the item is absent.
        List<PictureArticleItem> pictureItems = Stream.of(articleItems)
                .filter(value -> value.getItemViewType() == 1)
                .map(value -> (PictureArticleItem) value)
                .toList();
        int indexOfSelectedPicture = pictureItems.indexOf(pictureArticleItem);
        // The list is copied into an ArrayList because notifyDisplayGallery takes that type.
        dispatchGallery(indexOfSelectedPicture, new ArrayList<>(pictureItems));
    }

    private void appendDetailItems(List<BaseArticleItem> detailItems) {
        dispatchLoadingState(LoadingView.State.NORMAL, null);
        articleItems.addAll(detailItems);
        // Reports the whole list from position 0 as inserted; for example, an empty list receiving
        // 6 items gives (0, 6).
        dispatchItemsInserted(0, articleItems.size());
    }


    private Consumer<List<BaseArticleItem>> getArticleDetailConsumer() {
        return detailItems -> appendDetailItems(detailItems);
    }

    private Consumer<Throwable> getArticleDetailErrorConsumer() {
        return throwable -> showDetailError(throwable);
    }

    /**
     * Success callback for the combined download; the pair holds the preview first and the body
     * items second.
     */
    private Consumer<Pair<ArticlePreview, List<BaseArticleItem>>> getArticlePreviewWithDetailConsumer() {
        return pair -> onPreviewWithDetailLoaded(pair);
    }

    /**
     * Serves both the body-only download and the combined download, so both failures show the same
     * prefixed message.
     */
    private void showDetailError(Throwable throwable) throws Exception {
        String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.article_detail_error_download, throwable);
        dispatchLoadingState(LoadingView.State.ERROR, errorMessage);
    }

    private void onPreviewWithDetailLoaded(Pair<ArticlePreview, List<BaseArticleItem>> pair) throws Exception {
        // The preview is stored before the header is bound because bindPreviewHeader reads the
        // field rather than the pair.
        this.articlePreview = pair.first;
        bindPreviewHeader();
        List<BaseArticleItem> detailItems = pair.second;
        appendDetailItems(detailItems);
    }

    private void bindPreviewHeader() {
        ArticlePreviewResponse articlePreviewResponse = articlePreview.getArticlePreviewResponse();
        dispatchArticlePerex(articlePreviewResponse.getPerex());
        dispatchArticleTitle(articlePreviewResponse.getTitle());
        // The publish date is formatted with DateUtils.formatDate before it reaches the view.
        dispatchArticleDate(DateUtils.formatDateToStringFormat(articlePreviewResponse.getDatePublish(), DateUtils.formatDate));
    }

    private void dispatchItemsInserted(int position, int itemCount) {
        if (isViewAttached()) {
            getView().notifyDetailItemsInserted(position, itemCount);
        }
    }

    private void dispatchLoadingState(LoadingView.State state, String message) {
        if (isViewAttached()) {
            getView().notifyDetailLoadingState(state, message);
        }
    }

    private void dispatchGallery(int indexOfSelectedPicture, ArrayList<PictureArticleItem> pictureItems) {
        if (isViewAttached()) {
            getView().notifyDisplayGallery(indexOfSelectedPicture, pictureItems);
        }
    }

    public void downloadArticleDetail() {
        // In this case only the body is downloaded, keyed by the id from the preview response
        // rather than by articleId.
        if (CollectionUtils.isEmpty(articleItems) && articlePreview != null) { //preview of the article is already available but list of details is empty - has to be loaded
            bindPreviewHeader();
            dispatchLoadingState(LoadingView.State.LOADING, null);
            subscribeService(mArticleDataManager.downloadArticleDetail(articlePreview.getArticlePreviewResponse().getId()),
                    getArticleDetailConsumer(), getArticleDetailErrorConsumer());
        } else if (articlePreview == null) { //preview of the article is not available - both preview and detail data have to be loaded
            // This path is taken whenever no preview is held, whether or not items exist, and it
            // fetches both parts by articleId in one request.
            dispatchLoadingState(LoadingView.State.LOADING, null);
            subscribeService(mArticleDataManager.downloadPreviewWithDetail(articleId),
                    getArticlePreviewWithDetailConsumer(), getArticleDetailErrorConsumer());
        } else { //both preview of the article and its detail list is available
            // Nothing is downloaded in this case; the header is bound again and the held items are
            // announced again, so the view receives the same data without a request.
            bindPreviewHeader();
            dispatchItemsInserted(0, articleItems.size());
        }
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public Integer getArticleId() {
        return articleId;
    }

    public List<BaseArticleItem> getArticleItems() {
        // When CollectionUtils.isEmpty reports the list empty, a new ArrayList replaces it. The
        // returned instance is the one that later appends write into.
        if (CollectionUtils.isEmpty(articleItems)) {
            articleItems = new ArrayList<>();
        }
        return articleItems;
    }

    public ArticlePreview getArticlePreview() {
        return articlePreview;
    }

    @Override
    protected Observable<List<ArticleListItem>> getDownloadObservable() {
        // Requests pages of 10 news items starting at the shifted offset, using the filter held by
        // the base class.
        return mArticleDataManager.downloadNews(10, getNewsOffset(), mFilter);
    }

    @Override
    protected int getNewsOffset() { //offset shifted past the adapter position of the opened article
        // Skips past the opened article: with a base offset of 0 and an adapterPosition of 4,
        // paging starts at 5, the item right after the article.
        return super.getNewsOffset() + adapterPosition + 1;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    public void onArticleItemClick(BaseArticleItem item, int position) {
        // View type 1 is handled as a picture and opens the gallery, view type 2 is handled as a
        // video and goes to the view, and any other type is ignored.
        switch (item.getItemViewType()) {
            case 1:
                openGallery((PictureArticleItem) item);
                break;
            case 2:
                dispatchVideoClicked((VideoArticleItem) item);
                break;
        }
    }

    public void onNewsItemClick(BaseNewsItem item, int position) {
        // Only view type 0 is treated as an article. Its position in this follow-up list is mapped
        // back to the source list; for example, an adapterPosition of 4 and a position of 2 give
        // 7.
        if (item.getItemViewType() == 0) {
            notifyOnArticleClicked((ArticleListItem) item, adapterPosition + 1 + position);
        }
    }
}
