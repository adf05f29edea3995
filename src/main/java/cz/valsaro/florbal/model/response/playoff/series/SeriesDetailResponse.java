/*
 * Describes one playoff series between two teams, with its list of SeriesMatchResponse games. Gson
 * fills it from JSON, and it is Parcelable so Android can pass it in a Parcel. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order. CREATOR is how Android
 * rebuilds instances and arrays of them.
 */
package cz.valsaro.florbal.model.response.playoff.series;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesDetailResponse implements Parcelable {
    @SerializedName("serie_end")
    private int serieEnd;

    @SerializedName("team1_id")
    private int team1Id;

    @SerializedName("series_identifier")
    private String seriesIdentifier;

    @SerializedName("team1_name")
    private String team1Name;

    @SerializedName("team1_name_short")
    private String team1NameShort;

    @SerializedName("team1_wins")
    private int team1Wins;

    @SerializedName("team2_id")
    private int team2Id;

    @SerializedName("team2_name")
    private String team2Name;

    @SerializedName("team2_name_short")
    private String team2NameShort;

    @SerializedName("team2_wins")
    private int team2Wins;

    @SerializedName("team1_logo_filename")
    private String team1LogoFilename;

    @SerializedName("team2_logo_filename")
    private String team2LogoFilename;

    @SerializedName("matches")
    private List<SeriesMatchResponse> matches;

    public List<SeriesMatchResponse> getMatches() {
        return matches;
    }

    public int getSerieEnd() {
        return serieEnd;
    }

    public String getSeriesIdentifier() {
        return seriesIdentifier;
    }

    public int getTeam1Id() {
        return team1Id;
    }

    public String getTeam1LogoFilename() {
        return team1LogoFilename;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam1NameShort() {
        return team1NameShort;
    }

    public int getTeam1Wins() {
        return team1Wins;
    }

    public int getTeam2Id() {
        return team2Id;
    }

    public String getTeam2LogoFilename() {
        return team2LogoFilename;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getTeam2NameShort() {
        return team2NameShort;
    }

    public int getTeam2Wins() {
        return team2Wins;
    }

    /**
     * No-argument constructor for Gson, which then fills the fields by reflection. The protected
     * Parcel constructor is the other way to build an instance.
     */
    public SeriesDetailResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all thirteen fields in declaration order. A Parcel carries no field names, so
        // adding or moving a field means changing this sequence and the Parcel constructor in the
        // same way; otherwise every later value is read into the wrong field.
        dest.writeInt(this.serieEnd);
        dest.writeInt(this.team1Id);
        dest.writeString(this.seriesIdentifier);
        dest.writeString(this.team1Name);
        dest.writeString(this.team1NameShort);
        dest.writeInt(this.team1Wins);
        dest.writeInt(this.team2Id);
        dest.writeString(this.team2Name);
        dest.writeString(this.team2NameShort);
        dest.writeInt(this.team2Wins);
        dest.writeString(this.team1LogoFilename);
        dest.writeString(this.team2LogoFilename);
        // Writes the list size and then each match through its own writeToParcel. A null list is
        // recorded so that reading gives back null rather than an empty list.
        dest.writeTypedList(this.matches);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them: ints with readInt and
     * strings with readString, which restores a null string as null.
     */
    protected SeriesDetailResponse(Parcel in) {
        this.serieEnd = in.readInt();
        this.team1Id = in.readInt();
        this.seriesIdentifier = in.readString();
        this.team1Name = in.readString();
        this.team1NameShort = in.readString();
        this.team1Wins = in.readInt();
        this.team2Id = in.readInt();
        this.team2Name = in.readString();
        this.team2NameShort = in.readString();
        this.team2Wins = in.readInt();
        this.team1LogoFilename = in.readString();
        this.team2LogoFilename = in.readString();
        // Rebuilds the matches with SeriesMatchResponse.CREATOR. For a series written with three
        // matches, this reads a size of 3 and calls createFromParcel three times, each call taking
        // three ints.
        this.matches = in.createTypedArrayList(SeriesMatchResponse.CREATOR);
    }

    public static final Creator<SeriesDetailResponse> CREATOR = new Creator<SeriesDetailResponse>() {
        @Override
        public SeriesDetailResponse createFromParcel(Parcel source) {
            return new SeriesDetailResponse(source);
        }

        @Override
        public SeriesDetailResponse[] newArray(int size) {
            return new SeriesDetailResponse[size];
        }
    };
}
