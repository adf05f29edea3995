/*
 * Spaces list items apart by adding the gap on the leading side of every item except position 0.
 * In a vertical list that is the top edge, in a horizontal one the left edge. The dimension
 * resource is resolved to pixels on each offset call.
 */
package cz.valsaro.florbal.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap of the given dimension between neighbouring items (not before the first one).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Direction in which the list's items follow each other.
     */
    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    @DimenRes
    private final int mSpaceRes;
    private final Orientation mOrientation;

    public SpaceItemDecoration(@DimenRes int spaceRes) {
        this(spaceRes, Orientation.VERTICAL);
    }

    public SpaceItemDecoration(@DimenRes int spaceRes, Orientation orientation) {
        mSpaceRes = spaceRes;
        mOrientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Position 0 gets nothing, and so does NO_POSITION (-1) for views without an adapter
        // position. A list of three items therefore gets two gaps.
        if (parent.getChildAdapterPosition(view) > 0) {
            int space = parent.getResources().getDimensionPixelSize(mSpaceRes);
            if (mOrientation == Orientation.HORIZONTAL) {
                outRect.left = space;
            } else {
                outRect.top = space;
            }
        }
    }
}
