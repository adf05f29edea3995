/*
 * Marker view for the match detail activity, adding nothing to the base view.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.presenter.BaseView;

public interface MatchResultDetailActivityView extends BaseView {
}
