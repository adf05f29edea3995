package cz.valsaro.florbal.presenter.favourites;

/**
 * Interface for presentation layer
 */
public interface FavouriteTeamsFragmentView extends BaseSearchFavouriteFragmentView {

}
