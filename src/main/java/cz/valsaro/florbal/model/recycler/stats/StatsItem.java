/*
 * Stats list row wrapping one player stats response. getValue turns a chosen StatsObject into
 * display text. Most values go through String.valueOf, while three go through a DecimalFormat.
 */
package cz.valsaro.florbal.model.recycler.stats;

import cz.valsaro.florbal.model.entity.stats.StatsObject;
import cz.valsaro.florbal.model.response.stats.PlayerStatsResponse;

import java.text.DecimalFormat;

public class StatsItem implements BaseStatsItem {

    private PlayerStatsResponse mPlayerStatsResponse;

    public StatsItem(PlayerStatsResponse playerStatsResponse) {
        this.mPlayerStatsResponse = playerStatsResponse;
    }

    public PlayerStatsResponse getPlayerStatsResponse() {
        return mPlayerStatsResponse;
    }

    public String getValue(StatsObject statsObject) {
        // The pattern 0.## keeps at most two decimals and drops trailing zeros, so 3.456 gives
        // 3.46 and 4.0 gives 4. The decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.##");
        // Switching on a null StatsObject throws NullPointerException before any case is tried.
        switch (statsObject) {
            case GOALS:
                // Each case reads one field of the response and prints it unchanged.
                return String.valueOf(mPlayerStatsResponse.getB());
            case ASSISTS:
                return String.valueOf(mPlayerStatsResponse.getA());
            case POINTS:
                return String.valueOf(mPlayerStatsResponse.getKb());
            case PENALTY_MINUTES:
                return String.valueOf(mPlayerStatsResponse.getTm());
            case NUMBER_OF_SHOTS:
                return String.valueOf(mPlayerStatsResponse.getS());
            case GOALS_IN_POWER_PLAY:
                return String.valueOf(mPlayerStatsResponse.getBvp());
            case GOALS_IN_POWER_PLAY_DEFENCE:
                return String.valueOf(mPlayerStatsResponse.getBvo());
            case GOALS_RECEIVED:
                return String.valueOf(mPlayerStatsResponse.getBo());
            case GOALS_RECEIVED_AVERAGE:
                // This value and the two below go through df, so they show at most two decimal
                // places.
                return df.format(mPlayerStatsResponse.getBoAvg());
            case PERCENTUAL_SUCCESS:
                return df.format(mPlayerStatsResponse.getZaProc());
            case MINUTES_AS_GOALIE:
                return df.format(mPlayerStatsResponse.getMin());
            case GOALIE_IN_GAME:
                return String.valueOf(mPlayerStatsResponse.getZch());
        }
        // Reached only for a StatsObject constant not listed above, and the caller then gets null.
        return null;
    }

    @Override
    public int getItemViewType() {
        return STATS_ITEM;
    }
}
