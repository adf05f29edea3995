/*
 * Shows one gallery picture: loadImage passes the item's picture URL through
 * FlorbalImagesCollector.getArticleImageUrl and sends the result to the view, and does nothing
 * while no view is attached.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.model.recycler.news.detail.PictureArticleItem;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.FlorbalImagesCollector;

public class ArticleGalleryItemFragmentPresenter extends BasePresenter<ArticleGalleryItemFragmentView> {

    /**
     * Set once in the constructor and exposed unchanged by the getter.
     */
    private PictureArticleItem pictureArticleItem;

    public ArticleGalleryItemFragmentPresenter(PictureArticleItem pictureArticleItem) {
        this.pictureArticleItem = pictureArticleItem;
    }

    private void dispatchImage(String imageUrl) {
        if (isViewAttached()) {
            getView().notifyLoadImage(imageUrl);
        }
    }

    public PictureArticleItem getPictureArticleItem() {
        return pictureArticleItem;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    public void loadImage() {
        // Nothing is cached, so each call converts the URL again and sends it if a view is
        // attached.
        dispatchImage(FlorbalImagesCollector.getArticleImageUrl(pictureArticleItem.getPictureUrl()));
    }
}
