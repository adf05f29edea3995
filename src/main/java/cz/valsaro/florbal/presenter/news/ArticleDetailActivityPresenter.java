/*
 * Drives the article detail screen's header by showing the title and headline image of one
 * article, taken from a preview it was given or from one downloaded by id. loadArticle picks the
 * path. On the download path, the data manager's observable feeds either a success consumer, which
 * stores the preview and shows it, or an error consumer, which turns the failure into an ERROR
 * loading state with a message. Every call to the view is skipped while no view is attached, but
 * the stored preview is kept, so a later loadArticle takes the cached path.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.ArticleDataManager;
import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ArticleDetailActivityPresenter extends BasePresenter<ArticleDetailActivityView> {

    /**
     * Position of the article in the list it was opened from; this class only stores and returns
     * it.
     */
    private int adapterPosition;


    private Integer articleId;

    /**
     * Null until a preview is passed in or downloaded; loadArticle uses it to decide whether a
     * download is needed.
     */
    private ArticlePreview articlePreview;

    private NewsFilter newsFilter;

    @Inject
    protected ArticleDataManager mArticleDataManager;

    public ArticleDetailActivityPresenter(ArticlePreview articlePreview, Integer articleId, int adapterPosition,
                                          NewsFilter newsFilter) {
        this.articlePreview = articlePreview;
        this.articleId = articleId;
        this.adapterPosition = adapterPosition;
        this.newsFilter = newsFilter;
    }

    /**
     * Stores the preview before touching the view, so it is kept even if no view is attached when
     * the download finishes. It declares throws Exception to fit RxJava's Consumer.accept.
     */
    private void applyPreview(ArticlePreview articlePreview) throws Exception {
        this.articlePreview = articlePreview;
        notifyLoadingState(LoadingView.State.NORMAL, null);
        showPreviewContent();
    }

    private void showDownloadError(Throwable throwable) throws Exception {
        String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.article_detail_error_download, throwable);
        notifyLoadingState(LoadingView.State.ERROR, errorMessage);
    }

    private void showArticleImage(String articleImageUrl) {
        if (isViewAttached()) {
            getView().notifyArticleImage(articleImageUrl);
        }
    }

    private void showArticleTitle(String articleTitle) {
        if (isViewAttached()) {
            getView().notifyArticleTitle(articleTitle);
        }
    }

    private Consumer<ArticlePreview> getPreviewConsumer() {
        // Wraps applyPreview as the success callback handed to subscribeService.
        return streamPair -> applyPreview(streamPair);
    }

    private Consumer<Throwable> getPreviewErrorConsumer() {
        return throwable -> showDownloadError(throwable);
    }

    private void showPreviewContent() {
        // Sends the image first and then the title, and each is dropped on its own if the view is
        // not attached.
        showArticleImage(articlePreview.getArticlePreviewResponse().getImgHeadlineUrl());
        showArticleTitle(articlePreview.getArticlePreviewResponse().getTitle());
    }

    private void notifyLoadingState(LoadingView.State state, String message) {
        if (isViewAttached()) {
            getView().notifyLoadingState(state, message);
        }
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public Integer getArticleId() {
        return articleId;
    }

    public ArticlePreview getArticlePreview() {
        return articlePreview;
    }

    public NewsFilter getNewsFilter() {
        return newsFilter;
    }

    /**
     * Asks the presenter component to fill mArticleDataManager, which the download path of
     * loadArticle needs.
     */
    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    /**
     * With a preview held, no request is made and the view moves straight to NORMAL. Otherwise the
     * view shows LOADING and the preview is downloaded by articleId, so articleId has to identify
     * the article whenever no preview was given.
     */
    public void loadArticle() {
        if (articlePreview != null) { //preview of the article is already available
            notifyLoadingState(LoadingView.State.NORMAL, null);
            showPreviewContent();
        } else {
            notifyLoadingState(LoadingView.State.LOADING, null);
            subscribeService(mArticleDataManager.downloadArticlePreview(articleId), getPreviewConsumer(), getPreviewErrorConsumer());
        }
    }
}
