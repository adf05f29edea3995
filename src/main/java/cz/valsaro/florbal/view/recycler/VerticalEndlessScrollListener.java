package cz.valsaro.florbal.view.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled towards its end, unless a page is already
 * loading or there is no next page.
 */
public class VerticalEndlessScrollListener extends RecyclerView.OnScrollListener {

    /**
     * How many items before the last one the next page is requested.
     */
    private static final int VISIBLE_THRESHOLD = 2;

    public enum ScrollOrientation {
        VERTICAL, HORIZONTAL
    }

    private final LinearLayoutManager mLayoutManager;
    private final VerticalEndlessInterface mEndlessInterface;
    private final ScrollOrientation mOrientation;

    public VerticalEndlessScrollListener(LinearLayoutManager layoutManager, VerticalEndlessInterface endlessInterface) {
        this(layoutManager, endlessInterface, ScrollOrientation.VERTICAL);
    }

    /**
     * The orientation must match the layout manager's, as only scrolling along it counts.
     */
    public VerticalEndlessScrollListener(LinearLayoutManager layoutManager, VerticalEndlessInterface endlessInterface,
                                         ScrollOrientation orientation) {
        mLayoutManager = layoutManager;
        mEndlessInterface = endlessInterface;
        mOrientation = orientation;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A scroll towards the end counts, and so does the layout pass (0, 0) after items change,
        // so that a first page too short to scroll still asks for the next one; a scroll back does not.
        int delta = mOrientation == ScrollOrientation.HORIZONTAL ? dx : dy;
        if (delta < 0 || mEndlessInterface.isLoading() || !mEndlessInterface.hasNextData()) {
            return;
        }

        // an empty list is not scrolled to its end: its first page is on its way
        int lastVisible = mLayoutManager.findLastVisibleItemPosition();
        if (mLayoutManager.getItemCount() > 0 && lastVisible >= mLayoutManager.getItemCount() - 1 - VISIBLE_THRESHOLD) {
            mEndlessInterface.setLoading(true);
            // posted: this callback may run inside a layout pass, where the list must not change
            recyclerView.post(mEndlessInterface::downloadNextData);
        }
    }
}
