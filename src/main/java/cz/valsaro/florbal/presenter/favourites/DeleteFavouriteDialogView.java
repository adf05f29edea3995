/*
 * Receives the dialog result: the favourite's adapter position and the button value passed to
 * onClick.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.presenter.BaseView;

public interface DeleteFavouriteDialogView extends BaseView {

    void notifyWithResult(int adapterPosition, int which);
}
