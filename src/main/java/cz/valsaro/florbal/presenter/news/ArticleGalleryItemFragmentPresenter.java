package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.model.recycler.news.detail.PictureArticleItem;
import cz.valsaro.florbal.presenter.BasePresenter;

/**
 * Presenter for one gallery page. It keeps the PictureArticleItem so the item can be read back
 * through getPictureArticleItem.
 */
public class ArticleGalleryItemFragmentPresenter extends BasePresenter<ArticleGalleryItemFragmentView> {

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
        dispatchImage("https://www.media-site.example/media/photos/2017/03/19/1-7490-17361843_1350673598309138_147637460994522846_n.jpg");
    }
}
