/*
 * Enumerates the statistics that can be chosen. Each carries three string resource ids: a long
 * label, a short label and the resource returned by getApiSort. The getters return the raw
 * resource ids, so callers resolve them through a Context. StatsEntity picks subsets of these
 * constants in its own order, and StatsFilter parcels a chosen constant by ordinal, so the
 * declaration order here is part of that parcel format.
 */
package cz.valsaro.florbal.model.entity.stats;

import androidx.annotation.StringRes;

import cz.valsaro.florbal.R;

public enum StatsObject {
    /**
     * GOALS is ordinal 0, so a StatsFilter parcel holding 0 for the object restores GOALS; moving
     * constants changes such mappings.
     */
    GOALS(R.string.stats_filter_goals,
            R.string.stats_filter_goals_short,
            R.string.stats_filter_goals_api),
    GOALS_IN_POWER_PLAY(R.string.stats_filter_goals_in_power_play,
            R.string.stats_filter_goals_in_power_play_short,
            R.string.stats_filter_goals_in_power_play_api),
    GOALS_IN_POWER_PLAY_DEFENCE(R.string.stats_filter_goals_in_power_play_defence,
            R.string.stats_filter_goals_in_power_play_defence_short,
            R.string.stats_filter_goals_in_power_play_defence_api),
    ASSISTS(R.string.stats_filter_assists,
            R.string.stats_filter_assists_short,
            R.string.stats_filter_assists_api),
    POINTS(R.string.stats_filter_points,
            R.string.stats_filter_points_short,
            R.string.stats_filter_points_api),
    GOALS_RECEIVED(R.string.stats_filter_goals_received,
            R.string.stats_filter_goals_received_short,
            R.string.stats_filter_goals_received_api),
    GOALS_RECEIVED_AVERAGE(R.string.stats_filter_goals_received_average,
            R.string.stats_filter_goals_received_average_short,
            R.string.stats_filter_goals_received_average_api),
    PENALTY_MINUTES(R.string.stats_filter_penalty_minutes,
            R.string.stats_filter_penalty_minutes_short,
            R.string.stats_filter_penalty_minutes_api),
    GOALIE_IN_GAME(R.string.stats_filter_goalie_in_game,
            R.string.stats_filter_goalie_in_game_short,
            R.string.stats_filter_goalie_in_game_api),
    MINUTES_AS_GOALIE(R.string.stats_filter_minutes_as_goalie,
            R.string.stats_filter_minutes_as_goalie_short,
            R.string.stats_filter_minutes_as_goalie_api),
    NUMBER_OF_SHOTS(R.string.stats_filter_number_of_shots,
            R.string.stats_filter_number_of_shots_short,
            R.string.stats_filter_number_of_shots_api),
    PERCENTUAL_SUCCESS(R.string.stats_filter_percentual_success,
            R.string.stats_filter_percentual_success_short,
            R.string.stats_filter_percentual_success_api);

    @StringRes
    private final Integer mDescLong;
    @StringRes
    private final Integer mDescShort;
    @StringRes
    private final Integer mApiSort;

    /**
     * Takes boxed Integers, so each getter hands back an Integer that is unboxed when passed to a
     * method expecting an int resource id.
     */
    StatsObject(Integer descLong, Integer descShort, Integer apiSort) {
        this.mDescLong = descLong;
        this.mDescShort = descShort;
        this.mApiSort = apiSort;
    }

    /**
     * Returns the resource id, not its text; turning it into a string needs a Context, as with the
     * two label getters.
     */
    public Integer getApiSort() {
        return mApiSort;
    }

    public Integer getDescLong() {
        return mDescLong;
    }

    public Integer getDescShort() {
        return mDescShort;
    }
}
