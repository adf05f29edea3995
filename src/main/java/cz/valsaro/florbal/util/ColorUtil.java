package cz.valsaro.florbal.util;

import android.graphics.Color;

public class ColorUtil {

    /**
     * Multiplies the red, green and blue channels by factor and keeps alpha, e.g. 0.6f keeps 60 %
     * of each channel.
     */
    public static int darker(int color, float factor) {
        int red = Math.max((int) (Color.red(color) * factor), 0);
        int green = Math.max((int) (Color.green(color) * factor), 0);
        int blue = Math.max((int) (Color.blue(color) * factor), 0);
        return Color.argb(Color.alpha(color), red, green, blue);
    }
}
