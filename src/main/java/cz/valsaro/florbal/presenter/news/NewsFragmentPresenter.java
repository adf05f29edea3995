/*
 * General news list presenter that pages articles through the article data manager using the
 * optional filter it was built with.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.model.recycler.news.list.ArticleListItem;
import cz.valsaro.florbal.model.recycler.news.list.BaseNewsItem;

import io.reactivex.Observable;

import java.util.List;

public class NewsFragmentPresenter extends BaseNewsPagingFragmentPresenter<NewsFragmentView> {

    public NewsFragmentPresenter(NewsFilter filter) {
        super(filter);
    }

    @Override
    protected Observable<List<ArticleListItem>> getDownloadObservable() {
        // Offset counts only article rows already held, so each request continues where the last
        // page ended.
        return mArticleDataManager.downloadNews(LIMIT_SIZE, getNewsOffset(), mFilter);
    }

    public void onNewsItemClick(BaseNewsItem item, int position) {
        // Clicks on non-article rows, such as the loading row, are ignored.
        if (item.getItemViewType() == 0) {
            notifyOnArticleClicked((ArticleListItem) item, position);
        }
    }

    public boolean hasTitle() {
        // A title is shown only for the unfiltered list.
        return mFilter == null;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }
}
