/*
 * Shared logic for presenters of a favourites list kept in mSavedFavourites, whose indexes are the
 * adapter positions reported to the view. Deleting takes two steps: onDeleteItemClick asks the
 * view to confirm with the slot's name and position, then onDeleteFavouriteConfirm passes that
 * position to the subclass's deleteFavourite. The three error-consumer factories wrap a string
 * resource in an RxJava error handler that shows a snackbar or an ERROR loading state. Each notify
 * helper forwards to the view only while one is attached, so calls made after detach are dropped.
 */
package cz.valsaro.florbal.presenter.favourites;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import cz.valsaro.florbal.model.recycler.favouriteslot.FavouriteSlot;
import cz.valsaro.florbal.persistance.paper.PaperErrorMessageException;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFavouriteFragmentPresenter<SLOT extends FavouriteSlot, V extends BaseFavouriteFragmentView>
        extends BasePresenter<V> {

    /**
     * Null until getSavedFavourites creates it; moveFavouriteItems and indexOfFavourite read it
     * directly and expect it to exist.
     */
    protected List<SLOT> mSavedFavourites;

    /**
     * Only the resource id reaches the view; the throwable does not change the message.
     */
    private void notifyDeleteError(Integer errorMessage, Throwable t) throws Exception {
        notifyWithSnackError(errorMessage);
    }

    private void notifyFavouritesError(Integer errorMessage, Throwable t) throws Exception {
        String errorText = ErrorUtils.getErrorMessageWithPrefix(errorMessage, t);
        notifyLoadingFavouritesState(LoadingView.State.ERROR, errorText);
    }

    private void notifyWriteError(Integer errorMessage, Throwable t) throws Exception {

        // A Paper storage failure carries its own message resource, which replaces the default the
        // caller passed in.
        if (t instanceof PaperErrorMessageException) {
            notifyWithSnackError(((PaperErrorMessageException) t).getErrorMessage());
        } else {
            notifyWithSnackError(errorMessage);
        }

    }


    protected abstract void deleteFavourite(int adapterPosition);

    protected Consumer<Throwable> getDeleteErrorConsumer(@StringRes Integer errorMessage) {
        return throwable -> notifyDeleteError(errorMessage, throwable);
    }

    protected Consumer<Throwable> getWriteErrorConsumer(@StringRes Integer errorMessage) {
        return throwable -> notifyWriteError(errorMessage, throwable);
    }


    protected Consumer<Throwable> getFavouritesErrorConsumer(@StringRes Integer errorMessage) {
        return throwable -> notifyFavouritesError(errorMessage, throwable);
    }

    public abstract void downloadFavourites();

    public abstract void saveItemsOrder();

    public void onDeleteItemClick(FavouriteSlot favouritePlayer, int adapterPosition) {
        notifyDeleteFavouriteClick(favouritePlayer.getName(), adapterPosition);
    }

    /**
     * toPosition indexes the list after the removal. With [A, B, C], moving 0 to 2 removes A to
     * give [B, C], then inserts at 2 for [B, C, A]. The view is not notified here.
     */
    public void moveFavouriteItems(int fromPosition, int toPosition) {
        SLOT temp = mSavedFavourites.get(fromPosition);
        mSavedFavourites.remove(fromPosition);
        mSavedFavourites.add(toPosition, temp);
    }

    /**
     * Current position of the filled slot with this persistent id, or -1. A delete looks its slot
     * up when it completes, as the list may have changed since it was requested.
     */
    protected int indexOfFavourite(Function<SLOT, String> persistentIdOfSlot, String persistentId) throws Exception {
        for (int i = 0; i < mSavedFavourites.size(); i++) {
            SLOT slot = mSavedFavourites.get(i);
            // Empty slots are skipped even if their id matches, and TextUtils.equals also matches
            // when both ids are null.
            if (!slot.isEmpty() && TextUtils.equals(persistentIdOfSlot.apply(slot), persistentId)) {
                return i;
            }
        }
        return -1;
    }

    public void onDeleteFavouriteConfirm(int adapterPosition) {
        deleteFavourite(adapterPosition);
    }

    private void notifyDeleteFavouriteClick(String favouriteName, int adapterPosition) {
        if (isViewAttached()) {
            getView().notifyOnDeleteFavouriteClick(favouriteName, adapterPosition);
        }
    }

    protected void notifyWithSnackError(Integer errorMessage) {
        if (isViewAttached()) {
            getView().notifyWithSnackError(errorMessage);
        }
    }

    protected void notifyFavouriteItemRemoved(int adapterPosition) {
        if (isViewAttached()) {
            getView().notifyFavouriteItemRemoved(adapterPosition);
        }
    }

    protected void notifyFavouriteItemInserted(int adapterPosition) {
        if (isViewAttached()) {
            getView().notifyFavouriteItemInserted(adapterPosition);
        }
    }

    protected void notifyFavouriteItemChanged(int adapterPosition) {
        if (isViewAttached()) {
            getView().notifyFavouriteItemChanged(adapterPosition);
        }
    }

    protected void notifyFavouriteItemRangeInserted(int positionStart, int itemCount) {
        if (isViewAttached()) {
            getView().notifyFavouriteItemRangeInserted(positionStart, itemCount);
        }
    }

    protected void notifyLoadingFavouritesState(LoadingView.State state, @Nullable String errorMsg) {
        if (isViewAttached()) {
            getView().notifyLoadingFavouritesState(state, errorMsg);
        }
    }

    /**
     * Returns the same list instance on every call and creates an empty one the first time, so
     * changes made through the presenter show in that list.
     */
    public List<SLOT> getSavedFavourites() {
        if(mSavedFavourites == null) {
            mSavedFavourites = new ArrayList<>();
        }
        return mSavedFavourites;
    }
}
