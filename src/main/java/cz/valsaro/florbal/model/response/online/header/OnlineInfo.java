/*
 * Gson-mapped general info of a live match: competition code, title, start time, live URL and
 * match state.
 */
package cz.valsaro.florbal.model.response.online.header;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class OnlineInfo {

    @SerializedName("competition_code_short")
    private String competitionCodeShort;

    @SerializedName("title")
    private String title;

    @SerializedName("datetime")
    private Date datetime;

    @SerializedName("live_url")
    private String liveUrl;

    @SerializedName("match_state")
    private OnlineState matchState;

    public String getCompetitionCodeShort() {
        return competitionCodeShort;
    }

    public Date getDatetime() {
        return datetime;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    /**
     * A missing match_state, or a value Gson cannot map, leaves the field null and is reported as
     * RUNNING. Planned and End map through their annotations, and RUNNING maps by its constant
     * name.
     */
    public OnlineState getMatchState() {
        return matchState == null ? OnlineState.RUNNING : matchState;
    }

    public String getTitle() {
        return title;
    }

    public enum OnlineState {
        @SerializedName("Planned")
        PLANNED,
        @SerializedName("End")
        END,
        RUNNING;
    }
}
