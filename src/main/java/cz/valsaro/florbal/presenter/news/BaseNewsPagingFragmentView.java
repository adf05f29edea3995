/*
 * Callbacks the paging presenter uses to drive the screen: loading state, snackbar errors, item
 * and range changes, and article opening.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface BaseNewsPagingFragmentView extends BaseView {

    void notifyLoadingView(LoadingView.State state, String message);

    void notifyWithSnackError(String text);

    void notifyNewsItemInserted(int position);

    void notifyNewsRangeInserted(int position, int size);

    void notifyNewsItemRemoved(int position);

    /**
     * Receives the clicked article's preview and the presenter's current filter, which may be
     * null.
     */
    void notifyOnArticleClicked(ArticlePreview articlePreview, int position, NewsFilter filter);
}
