/*
 * Callback through which the main presenter asks the UI to show a representation item's detail.
 */
package cz.valsaro.florbal.presenter.main;

import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.presenter.BaseView;

public interface MainActivityView extends BaseView {

    void notifyWithRepreDetail(RepreMenuButton item);
}
