/*
 * Callbacks the favourites presenter uses to report list changes by adapter position, error
 * messages as string resources, a delete confirmation request and the loading state.
 */
package cz.valsaro.florbal.presenter.favourites;

import androidx.annotation.Nullable;

import cz.valsaro.florbal.presenter.BaseView;
import cz.valsaro.florbal.view.custom.LoadingView;

public interface BaseFavouriteFragmentView extends BaseView {

    void notifyFavouriteItemInserted(int pos);

    void notifyFavouriteItemChanged(int pos);

    void notifyWithSnackError(Integer errorMessage);

    void notifyOnDeleteFavouriteClick(String favouriteName, int adapterPosition);

    void notifyFavouriteItemRemoved(int adapterPosition);

    void notifyFavouriteItemRangeInserted(int positionStart, int itemCount);

    void notifyLoadingFavouritesState(LoadingView.State state, @Nullable String errorText);
}
