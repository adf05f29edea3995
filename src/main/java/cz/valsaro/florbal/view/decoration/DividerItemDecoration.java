package cz.valsaro.florbal.view.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable as a full-width line between neighbouring items of a vertical list.
 * Subclasses limit the lines to rows of certain view types by overriding isDividedType.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    @DrawableRes
    private final int mDividerRes;
    private Drawable mDivider;

    public DividerItemDecoration(@DrawableRes int dividerRes) {
        mDividerRes = dividerRes;
    }

    /**
     * Whether rows of this view type take part in dividing: a line is drawn only between two
     * neighbouring rows that both do. All rows do by default.
     */
    protected boolean isDividedType(int viewType) {
        return true;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (hasDivider(parent, parent.getChildAdapterPosition(view))) {
            outRect.bottom = getDividerHeight(parent);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent, parent.getChildAdapterPosition(child))) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                Drawable divider = getDivider(parent);
                divider.setBounds(left, top, right, top + getDividerHeight(parent));
                divider.draw(c);
            }
        }
    }

    private boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || position == RecyclerView.NO_POSITION || position + 1 >= adapter.getItemCount()) {
            return false;
        }
        return isDividedType(adapter.getItemViewType(position)) && isDividedType(adapter.getItemViewType(position + 1));
    }

    private Drawable getDivider(RecyclerView parent) {
        if (mDivider == null) {
            mDivider = ContextCompat.getDrawable(parent.getContext(), mDividerRes);
        }
        return mDivider;
    }

    /**
     * The drawable's own height, at least one pixel (a shape without a size reports -1).
     */
    private int getDividerHeight(RecyclerView parent) {
        return Math.max(1, getDivider(parent).getIntrinsicHeight());
    }
}
