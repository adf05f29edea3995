/*
 * A callback asking for a drag to start on the given RecyclerView view holder.
 */
package cz.valsaro.florbal.fragment.favourites;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
