/*
 * Lets an ItemTouchHelper drag favourite slots in any direction, with swiping turned off. A drop
 * onto an empty team slot or an empty player slot is refused; any other target is left to the
 * default rule. On each move, only the adapter is told that an item moved; the callback does not
 * reorder any data itself.
 */
package cz.valsaro.florbal.fragment.favourites;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cz.valsaro.florbal.adapter.favourites.FavouritePlayerSlotsAdapter;
import cz.valsaro.florbal.adapter.favourites.FavouriteTeamSlotsAdapter;

import org.jetbrains.annotations.NotNull;

public class FavouriteItemMoveCallback extends ItemTouchHelper.Callback {

    /**
     * Any RecyclerView adapter is accepted, because notifyItemMoved is the only call made on it.
     */
    private RecyclerView.Adapter adapter;

    public FavouriteItemMoveCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean canDropOver(@NonNull @NotNull RecyclerView recyclerView, @NonNull @NotNull RecyclerView.ViewHolder current, @NonNull @NotNull RecyclerView.ViewHolder target) {
        if (target instanceof FavouriteTeamSlotsAdapter.EmptyTeamViewHolder) return false;
        else if (target instanceof FavouritePlayerSlotsAdapter.EmptyPlayerViewHolder) return false;
        else return super.canDropOver(recyclerView, current, target);
    }

    @Override
    public int getMovementFlags(@NonNull @NotNull RecyclerView recyclerView, @NonNull @NotNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags cover up, down, start and end, so a slot can move across both rows and
        // columns. Swipe flags are 0, so onSwiped is never reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0);
    }

    @Override
    public boolean onMove(@NonNull @NotNull RecyclerView recyclerView, @NonNull @NotNull RecyclerView.ViewHolder source, @NonNull @NotNull RecyclerView.ViewHolder target) {
        // Both positions come from the holders' binding adapter; for example, dragging from 2 onto
        // 4 calls notifyItemMoved(2, 4). Returning true tells ItemTouchHelper that the move was
        // accepted.
        adapter.notifyItemMoved(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull @NotNull RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
