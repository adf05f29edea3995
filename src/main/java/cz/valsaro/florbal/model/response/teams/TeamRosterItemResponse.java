/*
 * Describes one roster entry as Gson reads it from JSON and as it is passed through an Android
 * Parcel. The nested RosterType enum maps the "type" key onto constants that each carry a string
 * resource, and getType substitutes EMTPY when no constant was set. Parcel writing encodes the
 * nullable date and type as -1 sentinels, which the Parcel constructor turns back into null.
 */
package cz.valsaro.florbal.model.response.teams;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import cz.valsaro.florbal.R;

import java.util.Date;

public class TeamRosterItemResponse implements Parcelable {

    @SerializedName("player_id")
    private int playerId;

    @SerializedName("fullname")
    private String fullname;

    @SerializedName("surname")
    private String surname;

    /**
     * Kept as the raw string from JSON, unlike dateAdded, which Gson converts to a Date using its
     * configured date format.
     */
    @SerializedName("birth_date")
    private String birthDate;

    @SerializedName("date_added")
    private Date dateAdded;

    @SerializedName("type")
    private RosterType type;

    @SerializedName("photo_filename")
    private String photoFilename;

    @SerializedName("club_name")
    private String clubName;

    public TeamRosterItemResponse() {

    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getClubName() {
        return clubName;
    }

    public Date getDateAdded() {
        return dateAdded;
    }

    public String getFullname() {
        return fullname;
    }

    public String getPhotoFilename() {
        return photoFilename;
    }

    public int getPlayerId() {
        return playerId;
    }

    public String getSurname() {
        return surname;
    }

    /**
     * Never returns null: a missing "type" key or a value other than "7", "3" or "0" leaves the
     * field null, which reads as EMTPY.
     */
    public RosterType getType() {
        return type == null ? RosterType.EMTPY : type;
    }

    public enum RosterType {
        @SerializedName("7")
        STST(R.string.team_roster_type_stst),
        @SerializedName("3")
        HOST(R.string.team_roster_type_host),
        @SerializedName("0")
        EMTPY(R.string.team_roster_type_empty);

        private final Integer mTypeTextRes;

        RosterType(Integer typeTextRes) {
            mTypeTextRes = typeTextRes;
        }

        public Integer getTypeTextRes() {
            return mTypeTextRes;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.playerId);
        dest.writeString(this.fullname);
        dest.writeString(this.surname);
        dest.writeString(this.birthDate);
        // Stores the date as epoch milliseconds, with -1 standing for null, matching the check in
        // the Parcel constructor.
        dest.writeLong(dateAdded != null ? dateAdded.getTime() : -1);
        // The type travels as its ordinal, so the constructor's RosterType.values() lookup relies
        // on the enum's constant order being the same on both sides.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.photoFilename);
        dest.writeString(this.clubName);
    }

    protected TeamRosterItemResponse(Parcel in) {
        this.playerId = in.readInt();
        this.fullname = in.readString();
        this.surname = in.readString();
        this.birthDate = in.readString();
        long tmpDateAdded = in.readLong();
        this.dateAdded = tmpDateAdded == -1 ? null : new Date(tmpDateAdded);
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : RosterType.values()[tmpType];
        this.photoFilename = in.readString();
        this.clubName = in.readString();
    }

    public static final Parcelable.Creator<TeamRosterItemResponse> CREATOR = new Parcelable.Creator<TeamRosterItemResponse>() {
        @Override
        public TeamRosterItemResponse createFromParcel(Parcel source) {
            return new TeamRosterItemResponse(source);
        }

        @Override
        public TeamRosterItemResponse[] newArray(int size) {
            return new TeamRosterItemResponse[size];
        }
    };
}
