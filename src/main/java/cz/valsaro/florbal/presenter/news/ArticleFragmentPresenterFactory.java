/*
 * Holds the arguments for an ArticleDetailFragmentPresenter and builds a new one from them on each
 * create call. The filter goes to the presenter's base class, and the presenter stores the other
 * three values itself.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class ArticleFragmentPresenterFactory implements PresenterFactory<ArticleDetailFragmentPresenter> {

    private final int adapterPosition;

    private final Integer articleId;

    private final ArticlePreview articlePreview;

    private final NewsFilter newsFilter;

    public ArticleFragmentPresenterFactory(ArticlePreview articlePreview, Integer articleId, int adapterPosition,
                                           NewsFilter newsFilter) {
        this.articlePreview = articlePreview;
        this.articleId = articleId;
        this.adapterPosition = adapterPosition;
        this.newsFilter = newsFilter;
    }

    /**
     * A new presenter starts with no body items, so its first downloadArticleDetail triggers a
     * download, of the body alone or of both parts.
     */
    @Override
    public ArticleDetailFragmentPresenter create() {
        return new ArticleDetailFragmentPresenter(articlePreview, articleId, adapterPosition, newsFilter);
    }

}
