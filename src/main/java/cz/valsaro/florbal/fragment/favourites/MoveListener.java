/*
 * A callback reporting that a list item moved from one position to another.
 */
package cz.valsaro.florbal.fragment.favourites;

public interface MoveListener {

    void onMoved(int fromPosition, int toPosition);
}
