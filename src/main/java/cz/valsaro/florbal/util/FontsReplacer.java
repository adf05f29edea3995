/*
 * Swaps one of Typeface's static default fonts for a font loaded from the app's assets, by writing
 * the named static field through reflection.
 */
package cz.valsaro.florbal.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

public class FontsReplacer {

    private static final String tag = "FontsReplacer";

    private static void replaceDefaultFont(String staticTypefaceFieldName, Typeface newTypeface) {
        try {
            Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            staticField.setAccessible(true);
            // The null target selects the static field. A missing field name or refused access is
            // only logged, and the previous font stays in place.
            staticField.set(null, newTypeface);
        } catch (NoSuchFieldException e) {
            Log.e(tag, e.getLocalizedMessage());
        } catch (IllegalAccessException e) {
            Log.e(tag, e.getLocalizedMessage());
        }
    }

    public static void setDefaultFont(
            Context mContext, String staticTypefaceFieldName, String fontAssetName) {

        Typeface regular = Typeface.createFromAsset(mContext.getAssets(), fontAssetName);
        replaceDefaultFont(staticTypefaceFieldName, regular);
    }
}
