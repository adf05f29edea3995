/*
 * Builds the schedule's online label with a coloured dot icon: red for the home side and green
 * otherwise. The no-argument form uses red.
 */
package cz.valsaro.florbal.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;

public class SpannableUtils {

    public static Spannable createOnlineSpannable() {
        return createOnlineSpannable(true);
    }

    public static Spannable createOnlineSpannable(boolean isHome) {
        int iconPlaceholderId = isHome ? R.drawable.ic_online_red_dot : R.drawable.ic_online_green_dot;
        Spannable spannable = new SpannableString(Application.getInstance().getString(R.string.schedule_online));

        // The ImageSpan covers only character 0 and draws the icon in its place, so the label
        // resource needs at least one character. The exclusive flags keep text inserted at either
        // edge outside the span.
        spannable.setSpan(
                new ImageSpan(Application.getInstance().getApplicationContext(),
                        iconPlaceholderId,
                        ImageSpan.ALIGN_BASELINE),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }
}
