/*
 * Keeps the selected index and the picture list and builds a new gallery presenter from them on
 * each create call; indexOfSelectedPicture becomes the presenter's starting position.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.model.recycler.news.detail.PictureArticleItem;
import cz.valsaro.florbal.presenter.PresenterFactory;

import java.util.ArrayList;

public class ArticleGalleryActivityPresenterFactory implements PresenterFactory<ArticleGalleryActivityPresenter> {

    private final int currentPosition;

    private final ArrayList<PictureArticleItem> pictureItems;

    public ArticleGalleryActivityPresenterFactory(int indexOfSelectedPicture, ArrayList<PictureArticleItem> pictureItems) {
        this.currentPosition = indexOfSelectedPicture;
        this.pictureItems = pictureItems;
    }

    @Override
    public ArticleGalleryActivityPresenter create() {
        // Every presenter built here receives the same list instance.
        return new ArticleGalleryActivityPresenter(currentPosition, pictureItems);
    }

}
