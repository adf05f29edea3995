/*
 * Callbacks the article body presenter uses, on top of the inherited paging news callbacks, to
 * announce inserted body items, the loading state, gallery and video requests, and the header
 * texts.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.model.recycler.news.detail.PictureArticleItem;
import cz.valsaro.florbal.model.recycler.news.detail.VideoArticleItem;
import cz.valsaro.florbal.view.custom.LoadingView;

import java.util.ArrayList;

public interface ArticleDetailFragmentView extends BaseNewsPagingFragmentView {

    /**
     * position and itemCount describe a range in the list from getArticleItems; the presenter
     * always sends 0 and the full size.
     */
    void notifyDetailItemsInserted(int position, int itemCount);

    void notifyDetailLoadingState(LoadingView.State state, String message);

    /**
     * position is the index of the selected picture within value, and it is -1 if the picture was
     * not found there.
     */
    void notifyDisplayGallery(int position, ArrayList<PictureArticleItem> value);

    void notifyOnVideoClicked(VideoArticleItem videoArticleItem);

    void notifyWithArticleDate(String articleDate);

    void notifyWithArticlePerex(String articlePerex);

    void notifyWithArticleTitle(String articleTitle);
}
