// Replacement for the unserved library IndicatorsView (net.alexandroid.utils.indicators), written for
// this app: one dot per page of a ViewPager, the current page's dot drawn in the accent colour.
package net.alexandroid.utils.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class IndicatorsView extends View {

    private static final int DOT_SIZE_DP = 8;
    private static final int DOT_SPACING_DP = 8;
    private static final int UNSELECTED_COLOR = 0xFFBDBDBD;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDotSize;
    private final float mDotSpacing;
    private final int mSelectedColor;

    private ViewPager mViewPager;
    private int mPosition;
    private float mPositionOffset;
    private boolean mSmoothTransition;
    private boolean mIndicatorsClickChangePage = true;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only the smooth mode follows the drag; otherwise the dot jumps in onPageSelected.
            if (mSmoothTransition) {
                mPosition = position;
                mPositionOffset = positionOffset;
                invalidate();
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (!mSmoothTransition) {
                mPosition = position;
                mPositionOffset = 0f;
                invalidate();
            }
        }
    };

    public IndicatorsView(Context context) {
        this(context, null);
    }

    public IndicatorsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mDotSize = DOT_SIZE_DP * density;
        mDotSpacing = DOT_SPACING_DP * density;
        TypedValue accent = new TypedValue();
        mSelectedColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? accent.data : Color.WHITE;
    }

    /**
     * Binds the dots to the pager. Calling it again (also with the same pager after a new adapter)
     * re-reads the page count and the current page.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        mPosition = viewPager.getCurrentItem();
        mPositionOffset = 0f;
        requestLayout();
        invalidate();
    }

    public void setSmoothTransition(boolean smoothTransition) {
        mSmoothTransition = smoothTransition;
    }

    public void setIndicatorsClickChangePage(boolean indicatorsClickChangePage) {
        mIndicatorsClickChangePage = indicatorsClickChangePage;
    }

    private int getCount() {
        return mViewPager != null && mViewPager.getAdapter() != null ? mViewPager.getAdapter().getCount() : 0;
    }

    private float getDotsWidth(int count) {
        return count > 0 ? count * mDotSize + (count - 1) * mDotSpacing : 0f;
    }

    private float getFirstDotLeft(int count) {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (contentWidth - getDotsWidth(count)) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(getPaddingLeft() + getDotsWidth(getCount()) + getPaddingRight());
        int height = (int) Math.ceil(getPaddingTop() + mDotSize + getPaddingBottom());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        float radius = mDotSize / 2f;
        float left = getFirstDotLeft(count);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float step = mDotSize + mDotSpacing;

        mPaint.setColor(UNSELECTED_COLOR);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step + radius, centerY, radius, mPaint);
        }

        float selected = Math.min(mPosition + mPositionOffset, count - 1);
        mPaint.setColor(mSelectedColor);
        canvas.drawCircle(left + selected * step + radius, centerY, radius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getCount();
        if (!mIndicatorsClickChangePage || count == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float step = mDotSize + mDotSpacing;
            int page = (int) ((event.getX() - getFirstDotLeft(count) + mDotSpacing / 2f) / step);
            mViewPager.setCurrentItem(Math.max(0, Math.min(page, count - 1)));
            performClick();
        }
        return true;
    }
}
