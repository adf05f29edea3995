/*
 * Callbacks through which the gallery presenter supplies the pictures, the starting index and each
 * page change.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.model.recycler.news.detail.PictureArticleItem;
import cz.valsaro.florbal.presenter.BaseView;

import java.util.ArrayList;

public interface ArticleGalleryActivityView extends BaseView {

    /**
     * Receives the position given to onPageChanged unchanged.
     */
    void notifyPageChanged(int position);

    void notifyWithCurrentPosition(int currentPosition);

    void notifyWithPictureItems(ArrayList<PictureArticleItem> pictureItems);
}
