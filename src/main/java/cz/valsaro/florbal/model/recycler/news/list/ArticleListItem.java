/*
 * Wraps one article preview as a news-list row of the article view type, next to the loading row
 * that shares the same base interface.
 */
package cz.valsaro.florbal.model.recycler.news.list;

import cz.valsaro.florbal.model.entity.article.ArticlePreview;

public class ArticleListItem implements BaseNewsItem {

    private final ArticlePreview mArticlePreview;

    public ArticleListItem(ArticlePreview articlePreview) {
        mArticlePreview = articlePreview;
    }

    public ArticlePreview getArticlePreview() {
        return mArticlePreview;
    }

    @Override
    public int getItemViewType() {
        return ITEM_ARTICLE;
    }
}
