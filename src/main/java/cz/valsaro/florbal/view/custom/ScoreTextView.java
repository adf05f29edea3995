/*
 * An AppCompatTextView for scores. All three constructors load the BebasNeueBold.otf asset font
 * and apply it with bold style.
 */
package cz.valsaro.florbal.view.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ScoreTextView extends AppCompatTextView {

    public ScoreTextView(Context context) {
        super(context);
        initTypeFace();
    }

    public void initTypeFace(){
        // The font is loaded from assets again for each new view. Asking for BOLD makes the
        // platform fake bold if the face has no bold style of its own.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "BebasNeueBold.otf");
        setTypeface(typeface, Typeface.BOLD);

    }

    public ScoreTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTypeFace();
    }

    public ScoreTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeFace();
    }
}
