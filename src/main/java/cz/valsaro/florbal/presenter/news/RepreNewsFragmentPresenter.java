/*
 * News presenter for a representation category that must resolve its news filter before paging. On
 * the first downloadNews it asks the representation data manager for the filter of the menu
 * button's category, stores it, and calls downloadNews again, which then runs the inherited
 * paging. Later pages reuse the stored filter.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.RepresentationDataManager;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.model.recycler.news.list.ArticleListItem;
import cz.valsaro.florbal.model.recycler.news.list.BaseNewsItem;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class RepreNewsFragmentPresenter extends BaseNewsPagingFragmentPresenter<RepreNewsFragmentView> {

    private final RepreMenuButton menuButton;
    @Inject
    protected RepresentationDataManager mRepresentationDataManager;

    /**
     * Starts with no filter; mFilter is filled only by applyFilter.
     */
    public RepreNewsFragmentPresenter(RepreMenuButton menuButton) {
        this.menuButton = menuButton;
    }

    @Override
    protected Observable<List<ArticleListItem>> getDownloadObservable() {
        return mArticleDataManager.downloadNews(LIMIT_SIZE, getNewsOffset(), mFilter);
    }

    public void onNewsItemClick(BaseNewsItem item, int position) {
        if (item.getItemViewType() == 0) {
            notifyOnArticleClicked((ArticleListItem) item, position);
        }
    }

    @Override
    public void downloadNews() {
        // Once a filter is set, this goes straight to the base paging, so the filter lookup
        // happens only until one succeeds.
        if (mFilter == null) {
            subscribeService(
                    mRepresentationDataManager.getRepreNewsFilter(menuButton.getCategoryId()),
                    getNewsFilterConsumer(),
                    getNewsFilterErrorConsumer());
        } else {
            super.downloadNews();
        }
    }

    private Consumer<NewsFilter> getNewsFilterConsumer() {
        return this::applyFilter;
    }

    private Consumer<Throwable> getNewsFilterErrorConsumer() {
        return this::onFilterError;
    }

    private void applyFilter(NewsFilter filter) throws Exception {
        this.mFilter = filter;
        // Calling downloadNews again is what starts the first page, now through the base branch
        // because mFilter is set.
        downloadNews();
    }

    private void onFilterError(Throwable e) throws Exception {
        String errString = ErrorUtils.getErrorMessageWithPrefix(R.string.news_error_download, e);
        // A failed filter lookup always uses the full-screen error, since no articles can have
        // been loaded without a filter.
        notifyLoadingView(LoadingView.State.ERROR, errString);
    }

    public RepreMenuButton getRepreButtonWrapper() {
        return menuButton;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }
}
