/*
 * Holds static helpers that set up shared match widgets from a MatchResponse. Each method works on
 * its own and keeps no state. Three button helpers turn a button on or off, and dim it to 30%
 * alpha when it is off. The other helpers pick display text: a subtitle saying how a result was
 * decided, a period label resource, and a checked/default color pair.
 */
package cz.valsaro.florbal.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.model.response.match.MatchResponse;

public class ViewUtils {

    /**
     * Builds a two-state list whose order matters: the state_checked row comes first, and the
     * empty row matches every state. The given color shows when the view is checked, and the
     * secondary black color shows otherwise.
     */
    public static ColorStateList createColorStateList (Context context, Integer color){
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_checked},  // checked
                new int[] {}  // default
        };

        int[] colors = new int[] {
                color,
                ContextCompat.getColor(context, R.color.text_black_secondary)
        };

        return new ColorStateList(states, colors);
    }

    public static void initNotificationButton(ImageButton button, MatchResponse response){
        // Notifications are disabled only once the match has reached END, so a match in any other
        // period keeps the button active.
        if (response.getActualPeriod() == MatchResponse.ActualPeriod.END){
            button.setAlpha(0.3f);
            button.setEnabled(false);
        } else {
            button.setAlpha(1.0f);
            button.setEnabled(true);
        }
    }

    public static void initOnlineButton(Button button, MatchResponse response){
        // The button is enabled only when NumberUtils.inNonNullNumber accepts the response's
        // online value.
        if (NumberUtils.inNonNullNumber(response.getOnline())) {
            button.setAlpha(1.0f);
            button.setEnabled(true);
        } else {
            button.setAlpha(0.3f);
            button.setEnabled(false);
        }
    }

    public static void initScoreSub(Context context, TextView textView, MatchResponse response){
        // Shootouts are checked before overtime. A match with both flags set to 1 therefore shows
        // the shootout text.
        if (response.getAfterShootouts() == 1) {
            textView.setText(context.getString(R.string.results_after_shootout));
        } else if (response.getAfterOvertime() == 1){
            textView.setText(context.getString(R.string.results_after_ot));
        } else {
            // The text is cleared rather than left alone, so a recycled view never keeps an old
            // subtitle.
            textView.setText("");
        }
    }

    /**
     * A null or empty URL disables and dims the button, because TextUtils.isEmpty treats both the
     * same way.
     */
    public static void initVideoButton(ImageButton button, String videoUrl){
        if (!TextUtils.isEmpty(videoUrl)) {
            button.setAlpha(1.0f);
            button.setEnabled(true);
        } else {
            button.setAlpha(0.3f);
            button.setEnabled(false);
        }
    }

    public static void initVideoButton(ImageButton button, MatchResponse response){
        initVideoButton(button, response.getVideoLink());
    }

    /**
     * Maps each listed period to a string resource ID that the caller must resolve itself.
     */
    public static int translatePeriod(MatchResponse.ActualPeriod actualPeriod){
        switch (actualPeriod) {
            case FIRST_PERIOD : return R.string.actual_period_first_period;
            case AFTER_1_PERIOD : return R.string.actual_period_after_first_period;
            case SECOND_PERIOD : return R.string.actual_period_second_period;
            case AFTER_2_PERIOD : return R.string.actual_period_after_second_period;
            case THIRD_PERIOD : return R.string.actual_period_third_period;
            case AFTER_3_PERIOD : return R.string.actual_period_after_third_period;
            case OVERTIME : return R.string.actual_period_overtime;
            case AFTER_OVERTIME : return R.string.actual_period_after_overtime;
            case SHOOTOUTS : return R.string.actual_period_shootouts;
            case AFTER_SHOOTOUTS : return R.string.actual_period_after_shootouts;
            case END : return R.string.actual_period_end;
            // Any value not listed above is shown as the planned label.
            default: return R.string.actual_period_planned;
        }
    }
}
