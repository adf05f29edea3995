/*
 * Keeps a favourite's name and adapter position, and passes them to a new
 * DeleteFavouriteDialogPresenter on each create call.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class DeleteFavouritePlayerDialogPresenterFactory implements PresenterFactory<DeleteFavouriteDialogPresenter> {

    private final String favouriteName;
    private final int adapterPosition;

    public DeleteFavouritePlayerDialogPresenterFactory(String name, int adapterPosition) {
        this.favouriteName = name;
        this.adapterPosition = adapterPosition;
    }

    @Override
    public DeleteFavouriteDialogPresenter create() {
        return new DeleteFavouriteDialogPresenter(favouriteName, adapterPosition);
    }
}
