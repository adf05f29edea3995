package cz.valsaro.florbal.model.entity.results;

import android.graphics.Typeface;

import androidx.annotation.StringRes;

import cz.valsaro.florbal.R;

/**
 * Columns the table of results can show (at most three at once, chosen in the filter dialog).
 * Selected columns are sorted by descending priority and the first one goes to the first value
 * cell (textTable1, the rightmost one), so points stay at the right edge and matches at the left.
 */
public enum TableItemObject {

    MATCHES(1, R.string.table_item_matches_short, R.string.table_item_matches_long, Typeface.NORMAL),
    WINS(2, R.string.table_item_wins_short, R.string.table_item_wins_long, Typeface.NORMAL),
    WINS_IN_OT(3, R.string.table_item_wins_ot_short, R.string.table_item_wins_ot_long, Typeface.NORMAL),
    TIES(4, R.string.table_item_ties_short, R.string.table_item_ties_long, Typeface.NORMAL),
    LOSES_OT(5, R.string.table_item_loses_ot_short, R.string.table_item_loses_ot_long, Typeface.NORMAL),
    LOSES(6, R.string.table_item_loses_short, R.string.table_item_loses_long, Typeface.NORMAL),
    GOALS_SCORED(7, R.string.table_item_goals_scored_short, R.string.table_item_goals_scored_long, Typeface.NORMAL),
    GOALS_RECEIVED(8, R.string.table_item_goals_received_short, R.string.table_item_goals_received_long, Typeface.NORMAL),
    GOALS_DIFFERENCE(9, R.string.table_item_goals_difference_short, R.string.table_item_goals_difference_long, Typeface.NORMAL),
    POINTS(17, R.string.table_item_points_short, R.string.table_item_points_long, Typeface.BOLD),
    QUALIFICATION_POINTS(16, R.string.table_item_qualification_points_short, R.string.table_item_qualification_points_long, Typeface.BOLD),
    MANUAL_QUALIFICATION_POINTS(15, R.string.table_item_qualification_points_short, R.string.table_item_manual_qualification_points_long, Typeface.BOLD),
    POWER_PLAY_SUCCESS(11, R.string.table_item_power_play_success_short, R.string.table_item_power_play_success_long, Typeface.NORMAL),
    POWER_PLAY_DEFENCE_SUCCESS(12, R.string.table_item_power_play_defence_success_short, R.string.table_item_power_play_defence_success_long, Typeface.NORMAL),
    PENALTY_MINUTES(10, R.string.table_item_penalty_minutes_short, R.string.table_item_penalty_minutes_long, Typeface.NORMAL),
    SHOOT_SUCCESS(13, R.string.table_item_shoot_success_short, R.string.table_item_shoot_success_long, Typeface.NORMAL),
    VISITORS_HOME(14, R.string.table_item_visitors_home_short, R.string.table_item_visitors_home_long, Typeface.NORMAL);

    private final int mPriority;
    @StringRes
    private final int mDescShort;
    @StringRes
    private final int mDescLong;
    private final int mTypeFace;

    TableItemObject(int priority, @StringRes int descShort, @StringRes int descLong, int typeFace) {
        mPriority = priority;
        mDescShort = descShort;
        mDescLong = descLong;
        mTypeFace = typeFace;
    }

    /**
     * Higher priority sorts first (see TableItemComparator).
     */
    public int getPriority() {
        return mPriority;
    }

    /**
     * Typeface style (Typeface.NORMAL or BOLD) of the column's header and values.
     */
    public int getTypeFace() {
        return mTypeFace;
    }

    /**
     * Column header, a string resource id.
     */
    @StringRes
    public int getDescShort() {
        return mDescShort;
    }

    /**
     * Label in the filter dialog, a string resource id.
     */
    @StringRes
    public Integer getDescLong() {
        return mDescLong;
    }
}
