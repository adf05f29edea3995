/*
 * Text helpers for score labels, letter labels, list joining and accent-free normalisation.
 */
package cz.valsaro.florbal.util;

import android.content.Context;
import android.text.TextUtils;

import cz.valsaro.florbal.R;

import java.text.Normalizer;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtils {

    public static String formatPlayoff(Context context, String homeGoals, String awayGoals) {
        // The placeholder replaces both sides only when both are empty; a single empty side goes
        // into the format as it is.
        if (TextUtils.isEmpty(homeGoals) && TextUtils.isEmpty(awayGoals)) {
            homeGoals = context.getString(R.string.online_score_placeholder);
            awayGoals = homeGoals;
        }

        return context.getString(R.string.playoff_score_format, homeGoals, awayGoals);
    }

    public static String formatScore(Context context, String homeGoals, String awayGoals) {
        if (TextUtils.isEmpty(homeGoals) && TextUtils.isEmpty(awayGoals)) {
            homeGoals = context.getString(R.string.online_score_placeholder);
            awayGoals = homeGoals;
        }

        return context.getString(R.string.online_score_format, homeGoals, awayGoals);
    }

    /**
     * String.valueOf never yields empty text, so the int overloads never show the placeholder.
     */
    public static String formatPlayoff(Context context, int homeGoals, int awayGoals) {
        return formatPlayoff(context, String.valueOf(homeGoals), String.valueOf(awayGoals));
    }

    public static String formatScore(Context context, int homeGoals, int awayGoals) {
        return formatScore(context, String.valueOf(homeGoals), String.valueOf(awayGoals));
    }

    public static String getLetterForNumber(int position) {
        // 0 gives A and 25 gives Z. 26 gives [, which is not uppercase, so the result is empty.
        char letter = (char) ('A' + position);

        return Character.isUpperCase(letter) ? Character.toString(letter) : "";
    }

    public static String listOfStringsToString(List<String> strings, String delimiter) {
        if (CollectionUtils.isEmpty(strings)) {
            return "";
        }

        String output = "";
        for (String string : strings) {
            // Each item is prefixed with the delimiter, and the first delimiter is cut off at the
            // end. For example, [a, b] with ", " builds ", a, b" and returns "a, b".
            output += delimiter + string;
        }

        return output.substring(delimiter.length());
    }

    public static String normalizeString(String input) {
        // NFD splits accented letters into a base letter plus combining marks, and the non-ASCII
        // pattern then removes the marks, so " Žák" becomes "zak".
        String nfdNormalizedString = Normalizer.normalize(input.trim(), Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("[^\\p{ASCII}]");
        return pattern.matcher(nfdNormalizedString).replaceAll("").toLowerCase();
    }
}
