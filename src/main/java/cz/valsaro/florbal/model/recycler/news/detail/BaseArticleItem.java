/*
 * Article-detail row contract: each row returns one of these four view-type codes.
 */
package cz.valsaro.florbal.model.recycler.news.detail;

public interface BaseArticleItem {

    int TEXT_ITEM = 0;
    int PICTURE_ITEM = 1;
    int VIDEO_ITEM = 2;
    int AUTHOR_ITEM = 3;

    int getItemViewType();
}
