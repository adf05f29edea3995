/*
 * Marker view contract for just-playing, adding nothing to BaseView.
 */
package cz.valsaro.florbal.presenter.justplaying;

import cz.valsaro.florbal.presenter.BaseView;

public interface JustPlayingView extends BaseView {

}
