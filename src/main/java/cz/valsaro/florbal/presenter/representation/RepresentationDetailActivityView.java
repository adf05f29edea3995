/*
 * Marker view type for the detail screen; it adds no callbacks to BaseView.
 */
package cz.valsaro.florbal.presenter.representation;

import cz.valsaro.florbal.presenter.BaseView;

public interface RepresentationDetailActivityView extends BaseView {
}
