/*
 * Date helpers built on Calendar and on shared SimpleDateFormat instances in the Czech locale,
 * with some formats for the API and some for display. Parsing and formatting go through
 * formatStringToDate and formatDateToStringFormat, which formatStringToStringDate chains; failed
 * parses are logged and yield null. The other methods do calendar arithmetic in the default time
 * zone against the current time from getNow.
 */
package cz.valsaro.florbal.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Display date without leading zeros: day 5 of month 3 prints as "5. 3." followed by the year.
     */
    public static final SimpleDateFormat formatDate = new SimpleDateFormat("d. M. yyyy", new Locale("cs"));

    public static final SimpleDateFormat formatDateAPI = new SimpleDateFormat("yyyy-MM-dd", new Locale("cs"));

    public static final SimpleDateFormat formatDateTimeAPI = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("cs"));

    public static final SimpleDateFormat formatDateTimeShort = new SimpleDateFormat("d. M. H:mm", new Locale("cs"));

    public static final SimpleDateFormat formatDateTime = new SimpleDateFormat("d. M. yyyy, H:mm", new Locale("cs"));

    public static final SimpleDateFormat formatTime = new SimpleDateFormat("H:mm", new Locale("cs"));

    public static final SimpleDateFormat formatTimeMinutesAPI = new SimpleDateFormat("mm:ss", new Locale("cs"));

    public static final SimpleDateFormat formatTimeMinutes = new SimpleDateFormat("mm:ss", new Locale("cs"));

    /**
     * EE prints the abbreviated Czech weekday name ahead of the day, month and time.
     */
    public static final SimpleDateFormat formatDateTimeMatch = new SimpleDateFormat("EE d. M. H:mm", new Locale("cs"));

    public static final SimpleDateFormat formatDateDob = new SimpleDateFormat("dd.MM.yyyy", new Locale("cs"));

    public static final SimpleDateFormat formatYear = new SimpleDateFormat("yyyy", new Locale("cs"));

    private static final String tag = DateUtils.class.getSimpleName();

    public static Date addWeeks(Date date, Integer weeks){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to WEEK_OF_YEAR rolls over into neighbouring years, and a negative count goes
        // back in time; the time of day is kept.
        calendar.add(Calendar.WEEK_OF_YEAR, weeks);

        return calendar.getTime();
    }

    /**
     * Counts the whole years between the birth date and now: the difference in years, minus one
     * when this year's birthday is still ahead.
     */
    public static int calculateAge(Date birthDate) {
        Calendar currentDate = DateUtils.getNow();

        Calendar input = Calendar.getInstance();
        input.setTimeInMillis(birthDate.getTime());

        int year = currentDate.get(Calendar.YEAR) - input.get(Calendar.YEAR);

        // With a year difference of 24, a birth month later in the year returns 23 and an earlier
        // month returns 24. The same month falls through to the day check.
        if (input.get(Calendar.MONTH) > currentDate.get(Calendar.MONTH))
            return --year;

        if (input.get(Calendar.MONTH) < currentDate.get(Calendar.MONTH))
            return year;

        //enter here only if input.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH),
        if (input.get(Calendar.DAY_OF_MONTH) > currentDate.get(Calendar.DAY_OF_MONTH))
            --year;

        return year;
    }

    public static String formatDateToStringFormat(Date date, SimpleDateFormat outputFormat){
        return outputFormat.format(date);
    }

    public static Date formatStringToDate(String date, SimpleDateFormat inputFormat) {
        try {
            // Returns null after logging when the text can't be parsed, so callers must check the
            // result.
            return inputFormat.parse(date);
        } catch (ParseException e) {
            Log.e(tag, e.getLocalizedMessage());
        }

        return null;
    }

    public static String formatStringToStringDate(String inputDate,
                                                   SimpleDateFormat inputFormat,
                                                   SimpleDateFormat outputFormat) {
        Date parsed = formatStringToDate(inputDate, inputFormat);
        // A parse failure comes back as null rather than as an exception.
        if (parsed == null) {
            return null;
        }
        return formatDateToStringFormat(parsed, outputFormat);
    }

    public static Calendar getNow() {
        return Calendar.getInstance();
    }

    public static Date setToMonday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Moves to the Monday of the same Calendar week, and the week follows the default locale's
        // first day of the week. Where weeks start on Sunday, a Sunday input lands on the
        // following day. The time of day is kept.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        return calendar.getTime();
    }
}
