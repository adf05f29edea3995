/*
 * Players view adds nothing to the searchable favourites view contract.
 */
package cz.valsaro.florbal.presenter.favourites;

public interface FavouritePlayersFragmentView extends BaseSearchFavouriteFragmentView {
}
