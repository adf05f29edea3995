/*
 * Holds the name and list position of the favourite being deleted, and reports the pressed button
 * back to the view together with that position.
 */
package cz.valsaro.florbal.presenter.favourites;

import cz.valsaro.florbal.presenter.BasePresenter;

public class DeleteFavouriteDialogPresenter extends BasePresenter<DeleteFavouriteDialogView> {

    private String favouriteName;
    private int adapterPosition;

    /**
     * super() runs first and calls inject, so these fields are still unset during injection.
     */
    public DeleteFavouriteDialogPresenter(String favouriteName, int adapterPosition) {
        this.favouriteName = favouriteName;
        this.adapterPosition = adapterPosition;
    }

    private void notifyResult(int which) {
        if (isViewAttached()) {
            getView().notifyWithResult(adapterPosition, which);
        }
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    /**
     * which is passed through unchanged; the view decides what each button value means.
     */
    public void onClick(int which) {
        notifyResult(which);
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public String getFavouriteName() {
        return favouriteName;
    }
}
