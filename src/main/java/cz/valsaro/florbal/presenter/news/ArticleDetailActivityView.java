/*
 * Callbacks the activity presenter uses to push the header image URL, the title, and the loading
 * state with an optional message to the screen.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface ArticleDetailActivityView extends BaseView {

    void notifyArticleImage(String articleImageUrl);

    void notifyArticleTitle(String articleTitle);

    /**
     * The presenter passes null as the message for NORMAL and LOADING, and the prefixed error text
     * for ERROR.
     */
    void notifyLoadingState(LoadingView.State state, String message);
}
