/*
 * Builds news presenters that all get the filter passed in here.
 */
package cz.valsaro.florbal.presenter.news;

import cz.valsaro.florbal.model.entity.article.NewsFilter;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class NewsFragmentPresenterFactory implements PresenterFactory<NewsFragmentPresenter> {

    private NewsFilter filter;

    public NewsFragmentPresenterFactory(NewsFilter filter) {
        this.filter = filter;
    }

    @Override
    public NewsFragmentPresenter create() {
        return new NewsFragmentPresenter(filter);
    }
}
