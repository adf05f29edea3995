/*
 * An AppCompatButton that loads the Geogrotesque-SmBd.otf asset font in all three constructors and
 * applies it with bold style.
 */
package cz.valsaro.florbal.view.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class FlorbalButton extends AppCompatButton {

    public FlorbalButton(Context context) {
        super(context);
        initTypeFace();
    }

    public void initTypeFace(){
        // The font is loaded from assets again for each new button. Asking for BOLD makes the
        // platform fake bold if the face has no bold style of its own.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "Geogrotesque-SmBd.otf");
        setTypeface(typeface, Typeface.BOLD);

    }

    public FlorbalButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTypeFace();
    }

    public FlorbalButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeFace();
    }
}
