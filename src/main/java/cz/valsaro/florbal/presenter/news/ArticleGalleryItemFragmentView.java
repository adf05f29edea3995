/*
 * Single callback through which the gallery item presenter hands over the image URL to load.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.presenter.BaseView;

public interface ArticleGalleryItemFragmentView extends BaseView {

    void notifyLoadImage(String url);
}
