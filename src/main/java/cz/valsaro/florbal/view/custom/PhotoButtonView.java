/*
 * A clickable compound view that inflates a layout holding a text view over a background image.
 * Both child views are bound with ButterKnife. Optional XML attributes set the label text and a
 * drawable to the left of it. Callers can then change the drawable, the background image and the
 * label through the setters, which all act on the bound children.
 */
package cz.valsaro.florbal.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.valsaro.florbal.R;

public class PhotoButtonView extends FrameLayout {

    /**
     * These views are filled in by ButterKnife.bind in initView and stay null until that call.
     */
    @BindView(R.id.textPhotoButton) FlorbalTextView mTextView;
    @BindView(R.id.imagePhotoButton) ImageView mImageBackground;

    public PhotoButtonView (@NonNull Context context){
        super(context);
        initView(context, null,0);
    }

    public PhotoButtonView (@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs,0);
    }

    public PhotoButtonView (@NonNull Context context, @Nullable AttributeSet attrs,
                            @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView (Context context, AttributeSet attrs, int defStyleAttr){
        // Giving this view as the root attaches the inflated children to it directly. Inflation
        // has to happen before binding, or the IDs would not be found.
        LayoutInflater.from(context).inflate(R.layout.view_photo_button,this);
        // Binding must come before applyAttributes, which writes to mTextView.
        ButterKnife.bind(this, this);
        applyAttributes(context, attrs);
        // Makes the whole frame clickable, so click listeners on it fire even though the children
        // fill it.
        setClickable(true);
    }

    private void applyAttributes (Context context, AttributeSet attrs ){

        CharSequence text = null;
        Drawable drawableButton = null;

        // Indexes 0 and 1 below are positions in the PhotoButtonView styleable array, not
        // attribute IDs.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PhotoButtonView, 0,0);

        try {
            // With no XML attributes, text and drawable stay null, which clears the label and the
            // left drawable.
            if (attrs != null){
                text = typedArray.getText(0);
                drawableButton = typedArray.getDrawable(1);
            }
        } finally {
            // Recycling happens in finally, so the TypedArray is given back even if reading a
            // value throws.
            typedArray.recycle();
        }

        mTextView.setText(text);
        mTextView.setCompoundDrawablesWithIntrinsicBounds(drawableButton,null, null, null);
    }

    public void setDrawableButton(Drawable drawable){
        // Only the left drawable slot is set. The top, right and bottom slots are cleared.
        mTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setPhotoButtonBackground(@DrawableRes Integer drawableRes){
        // The Integer is unboxed here, so a null resource throws.
        mImageBackground.setImageResource(drawableRes);
    }

    public void setText(@StringRes Integer stringRes) {
        mTextView.setText(stringRes);
    }
}
