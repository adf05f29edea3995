/*
 * Extra callbacks for the search results list, given by position, plus a request to hide the
 * keyboard.
 */
package cz.valsaro.florbal.presenter.favourites;

public interface BaseSearchFavouriteFragmentView extends BaseFavouriteFragmentView {

    void notifyHideKeyboard();

    void notifySearchItemInserted(int pos);

    void notifySearchItemRangeInserted(int positionStart, int itemCount);

    void notifySearchItemRangeRemoved(int positionStart, int itemCount);

    void notifySearchItemRemoved(int adapterPosition);

}
