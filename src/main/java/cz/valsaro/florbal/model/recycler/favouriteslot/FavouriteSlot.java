package cz.valsaro.florbal.model.recycler.favouriteslot;

/**
 * Class for FavouritableSlot. Can be a player, a team or a league.
 */
public interface FavouriteSlot {

    String getName();

    /**
     * Implementations read the wrapped preview in getName, so check this first.
     */
    boolean isEmpty();
}
