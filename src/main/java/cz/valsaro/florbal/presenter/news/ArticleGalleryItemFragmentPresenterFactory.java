/*
 * Wraps one PictureArticleItem and builds a new gallery item presenter on each create call, with
 * every presenter sharing that same item instance.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.model.recycler.news.detail.PictureArticleItem;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class ArticleGalleryItemFragmentPresenterFactory implements PresenterFactory<ArticleGalleryItemFragmentPresenter> {

    private final PictureArticleItem pictureArticleItem;

    public ArticleGalleryItemFragmentPresenterFactory(PictureArticleItem pictureArticleItem) {
        this.pictureArticleItem = pictureArticleItem;
    }

    @Override
    public ArticleGalleryItemFragmentPresenter create() {
        return new ArticleGalleryItemFragmentPresenter(pictureArticleItem);
    }

}
