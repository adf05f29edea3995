/*
 * The single callback of the representations menu screen: open the tapped representation.
 */
package cz.valsaro.florbal.presenter.representation;

import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.presenter.BaseView;

public interface RepresentationsFragmentView extends BaseView {
    void notifyGoToRepresentation(RepreMenuButton repreWrapper);
}
