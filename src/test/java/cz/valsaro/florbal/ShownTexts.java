/*
 * Walks a view tree depth first, each parent before its children, and gathers the text of every
 * TextView into one list; the Activity overload starts from the window's decor view, so everything
 * in the activity's window is searched.
 */
package cz.valsaro.florbal;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The texts a screen shows: those of its visible TextViews, in layout order.
 */
public final class ShownTexts {

    private ShownTexts() {
    }

    public static List<String> of(Activity activity) {
        return of(activity.getWindow().getDecorView());
    }

    public static List<String> of(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An INVISIBLE or GONE view hides its whole subtree, even children that are VISIBLE
        // themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so a label with nothing set adds no entry.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
