/*
 * Feeds the picture gallery screen by handing the view the list of pictures and the index to start
 * on, and it forwards page changes back to the view. Both values come from the constructor and are
 * never changed here.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.model.recycler.news.detail.PictureArticleItem;
import cz.valsaro.florbal.presenter.BasePresenter;

import java.util.ArrayList;

public class ArticleGalleryActivityPresenter extends BasePresenter<ArticleGalleryActivityView> {

    /**
     * Starting index into pictureItems. onPageChanged does not update it, so loadImages always
     * sends this starting index again.
     */
    private int currentPosition;

    private ArrayList<PictureArticleItem> pictureItems;

    public ArticleGalleryActivityPresenter(int currentPosition, ArrayList<PictureArticleItem> pictureItems) {
        this.currentPosition = currentPosition;
        this.pictureItems = pictureItems;
    }

    private void dispatchPageChanged(int position) {
        if (isViewAttached()) {
            getView().notifyPageChanged(position);
        }
    }

    private void dispatchCurrentPosition(int currentPosition) {
        if (isViewAttached()) {
            getView().notifyWithCurrentPosition(currentPosition);
        }
    }

    private void dispatchPictureItems(ArrayList<PictureArticleItem> pictureItems) {
        if (isViewAttached()) {
            getView().notifyWithPictureItems(pictureItems);
        }
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    public void loadImages() {
        // The list goes out before the index, so the index refers to pictures the view already
        // holds.
        dispatchPictureItems(pictureItems);
        dispatchCurrentPosition(currentPosition);
    }

    public void onPageChanged(int position) {
        // The position is passed through to the view only; nothing is stored.
        dispatchPageChanged(position);
    }
}
