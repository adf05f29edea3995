package cz.valsaro.florbal.model.response.online.roster;

import com.google.gson.annotations.SerializedName;

/**
 * One player of a live match roster (elements of "team_home" and "team_guest").
 */
public class OnlinePlayerRoster {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * Jersey number, shown through online_roster_number_format ("%1$s").
     */
    @SerializedName("number")
    private String number;

    @SerializedName("position")
    private String position;

    /**
     * Shown as sent.
     */
    @SerializedName("birth_date")
    private String birthDate;

    /**
     * Absolute URL of the player's photo.
     */
    @SerializedName("img")
    private String img;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPosition() {
        return position;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getImg() {
        return img;
    }
}
