/*
 * Lists the two spinner choices, players and goalies, each with a caption string resource and the
 * ordered statistics offered for it. PENALTY_MINUTES appears in both lists.
 */
package cz.valsaro.florbal.model.entity.stats;

import androidx.annotation.StringRes;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.model.spinner.SpinnerItem;

import java.util.Arrays;
import java.util.List;

public enum StatsEntity implements SpinnerItem {
    PLAYER(R.string.stats_players,
            StatsObject.POINTS,
            StatsObject.GOALS,
            StatsObject.GOALS_IN_POWER_PLAY,
            StatsObject.GOALS_IN_POWER_PLAY_DEFENCE,
            StatsObject.ASSISTS,
            StatsObject.PENALTY_MINUTES),
    GOALIE(R.string.stats_goalies,
            StatsObject.GOALS_RECEIVED,
            StatsObject.GOALS_RECEIVED_AVERAGE,
            StatsObject.PENALTY_MINUTES,
            StatsObject.GOALIE_IN_GAME,
            StatsObject.MINUTES_AS_GOALIE,
            StatsObject.NUMBER_OF_SHOTS,
            StatsObject.PERCENTUAL_SUCCESS);

    @StringRes
    private final Integer mCaption;
    private final List<StatsObject> mObjects;

    StatsEntity(Integer caption, StatsObject... objects) {
        mCaption = caption;
        // Arrays.asList gives a fixed-size list backed by the varargs array, so callers of
        // getObjects can read or replace entries, but adding or removing throws
        // UnsupportedOperationException.
        mObjects = Arrays.asList(objects);
    }

    public List<StatsObject> getObjects() {
        return mObjects;
    }

    @Override
    public String getSpinnerText() {
        return Application.getInstance().getString(mCaption);
    }
}
