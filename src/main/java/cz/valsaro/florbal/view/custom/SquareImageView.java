/*
 * An image view whose measured height always equals the width offered by its parent, which makes
 * it square.
 */
package cz.valsaro.florbal.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Super still runs so the view does its own measuring. The result is then replaced with
        // the width taken from the spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // This uses the spec size, not the measured width. An AT_MOST 300 spec gives 300x300
        // whatever the drawable's size.
        setMeasuredDimension(width, width);
    }
}
