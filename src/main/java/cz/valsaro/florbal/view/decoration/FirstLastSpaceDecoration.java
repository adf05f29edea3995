/*
 * Adds padding only at the two ends of a list: the first adapter position gets the gap before it
 * and the last position gets the gap after it. The gap goes on the left and right edges for a
 * horizontal list and on the top and bottom edges for a vertical one. The orientation uses
 * SpaceItemDecoration's enum.
 */
package cz.valsaro.florbal.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap of the given dimension before the first item and after the last one.
 */
public class FirstLastSpaceDecoration extends RecyclerView.ItemDecoration {

    @DimenRes
    private final int mSpaceRes;
    private final SpaceItemDecoration.Orientation mOrientation;

    public FirstLastSpaceDecoration(@DimenRes int spaceRes) {
        this(spaceRes, SpaceItemDecoration.Orientation.VERTICAL);
    }

    public FirstLastSpaceDecoration(@DimenRes int spaceRes, SpaceItemDecoration.Orientation orientation) {
        mSpaceRes = spaceRes;
        mOrientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that has no adapter position gets no extra gap, and its offsets stay as they
        // came.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int space = parent.getResources().getDimensionPixelSize(mSpaceRes);
        boolean horizontal = mOrientation == SpaceItemDecoration.Orientation.HORIZONTAL;
        if (position == 0) {
            if (horizontal) {
                outRect.left = space;
            } else {
                outRect.top = space;
            }
        }
        // This uses the state's item count at layout time. In a list of five items, position 4 is
        // last. A single item is both first and last, so it gets the gap on both sides.
        if (position == state.getItemCount() - 1) {
            if (horizontal) {
                outRect.right = space;
            } else {
                outRect.bottom = space;
            }
        }
    }
}
