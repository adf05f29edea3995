package cz.valsaro.florbal.model.entity.results;

import android.graphics.Typeface;

import androidx.annotation.StringRes;

import cz.valsaro.florbal.R;

import java.util.Arrays;
import java.util.List;

/**
 * Columns of a round (basket or group) table, at most three at once. Selected columns are sorted
 * by descending priority and the first one goes to the first value cell (textTable1, the
 * rightmost one), so points stay at the right edge.
 */
public enum RoundItemObject {

    MATCHES(1, R.string.table_item_matches_short, R.string.table_item_matches_long, Typeface.NORMAL),
    WINS(2, R.string.table_item_wins_short, R.string.table_item_wins_long, Typeface.NORMAL),
    WINS_IN_OT(3, R.string.table_item_wins_ot_short, R.string.table_item_wins_ot_long, Typeface.NORMAL),
    TIES(4, R.string.table_item_ties_short, R.string.table_item_ties_long, Typeface.NORMAL),
    LOSES_OT(5, R.string.table_item_loses_ot_short, R.string.table_item_loses_ot_long, Typeface.NORMAL),
    LOSES(6, R.string.table_item_loses_short, R.string.table_item_loses_long, Typeface.NORMAL),
    GOALS_SCORED(7, R.string.table_item_goals_scored_short, R.string.table_item_goals_scored_long, Typeface.NORMAL),
    GOALS_RECEIVED(8, R.string.table_item_goals_received_short, R.string.table_item_goals_received_long, Typeface.NORMAL),
    POINTS(9, R.string.table_item_points_short, R.string.table_item_points_long, Typeface.BOLD);

    private final int mPriority;
    @StringRes
    private final int mDescShort;
    @StringRes
    private final int mDescLong;
    private final int mTypeFace;

    RoundItemObject(int priority, @StringRes int descShort, @StringRes int descLong, int typeFace) {
        mPriority = priority;
        mDescShort = descShort;
        mDescLong = descLong;
        mTypeFace = typeFace;
    }

    /**
     * Filter items of bracket rounds: every column except the overtime ones.
     */
    public static List<RoundItemObject> getAllItemsWithoutOverTime() {
        return Arrays.asList(MATCHES, WINS, TIES, LOSES, GOALS_SCORED, GOALS_RECEIVED, POINTS);
    }

    /**
     * Filter items of baskets: every column except ties, as in the table filter.
     */
    public static List<RoundItemObject> getBasketFilters() {
        return Arrays.asList(MATCHES, WINS, WINS_IN_OT, LOSES_OT, LOSES, GOALS_SCORED, GOALS_RECEIVED, POINTS);
    }

    /**
     * Higher priority sorts first (see RoundItemComparator).
     */
    public int getPriority() {
        return mPriority;
    }

    /**
     * Typeface style (Typeface.NORMAL or BOLD) of the column's values.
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
