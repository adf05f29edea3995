/*
 * Holds the arguments for an ArticleDetailActivityPresenter and builds a new presenter from them
 * on each create call. The four values are final and are passed through unchanged, in the order
 * the presenter constructor takes them.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class ArticleDetailActivityPresenterFactory implements PresenterFactory<ArticleDetailActivityPresenter> {

    private final int adapterPosition;

    private final Integer articleId;

    private final ArticlePreview articlePreview;

    private final NewsFilter newsFilter;

    public ArticleDetailActivityPresenterFactory(ArticlePreview articlePreview, Integer articleId, int adapterPosition,
                                                 NewsFilter newsFilter) {
        this.articlePreview = articlePreview;
        this.articleId = articleId;
        this.adapterPosition = adapterPosition;
        this.newsFilter = newsFilter;
    }

    /**
     * Each call returns a new instance that starts with the stored preview, so a preview
     * downloaded by an earlier instance is not carried over.
     */
    @Override
    public ArticleDetailActivityPresenter create() {
        return new ArticleDetailActivityPresenter(articlePreview, articleId, adapterPosition, newsFilter);
    }

}
