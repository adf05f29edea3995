/*
 * View contract for the Hlasenka screen that adds nothing to BaseView.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.presenter.BaseView;

public interface HlasenkaActivityView extends BaseView {
}
