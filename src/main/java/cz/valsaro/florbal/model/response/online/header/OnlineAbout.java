/*
 * Gson-mapped details for a live match header: start and end times, venue, capacity, referee, the
 * best player of each side, total shots and a ticket link. Capacity and shot totals stay strings,
 * so any numeric use needs parsing by the caller.
 */
package cz.valsaro.florbal.model.response.online.header;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class OnlineAbout {

    /**
     * Both Date fields rely on the date format of the Gson instance that parses them; a missing
     * key leaves them null.
     */
    @SerializedName("match_start")
    private Date matchStart;

    @SerializedName("stadion")
    private String stadion;

    @SerializedName("capacity")
    private String capacity;

    @SerializedName("referee")
    private String referee;

    @SerializedName("best_player_home")
    private String bestPlayerHome;

    @SerializedName("best_player_guest")
    private String bestPlayerGuest;

    @SerializedName("shoots_total")
    private String shootsTotal;

    @SerializedName("match_end")
    private Date matchEnd;

    @SerializedName("ticket_link")
    private String ticketLink;

    public String getCapacity() {
        return capacity;
    }

    public String getBestPlayerGuest() {
        return bestPlayerGuest;
    }

    public String getBestPlayerHome() {
        return bestPlayerHome;
    }

    public Date getMatchEnd() {
        return matchEnd;
    }

    public Date getMatchStart() {
        return matchStart;
    }

    public String getReferee() {
        return referee;
    }

    public String getShootsTotal() {
        return shootsTotal;
    }

    public String getStadion() {
        return stadion;
    }

    public String getTicketLink() {
        return ticketLink;
    }
}
