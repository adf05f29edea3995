/*
 * Carries a player's summary as Gson parses it from JSON, and can be passed between Android
 * components as a Parcelable. Gson fills the private fields through the public no-argument
 * constructor, while the Parcel constructor rebuilds an instance by reading values in exactly the
 * order writeToParcel writes them, so these two methods must always change together. jerseyNumber
 * and positionId are boxed so that a missing value survives as null, both when read from JSON and
 * across a Parcel.
 */
package cz.valsaro.florbal.model.response.players;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PlayerPreviewResponse implements Parcelable {

    /**
     * Position - Brankar
     */
    public static final int POSITION_GOALIE = 1;

    @SerializedName("age")
    private int age;
    @SerializedName("birth_date")
    private String birthDate;
    @SerializedName("club_name")
    private String clubName;
    @SerializedName("current_club_id")
    private int currentClubId;
    @SerializedName("current_club_name")
    private String currentClubName;
    @SerializedName("fullname")
    private String fullname;
    @SerializedName("fullname_swapped")
    private String fullnameSwapped;
    @SerializedName("gender")
    private int gender;
    /**
     * Boxed Integer, so a jersey number that is absent or null in the JSON stays null instead of
     * becoming 0.
     */
    @SerializedName("jersey_number")
    private Integer jerseyNumber;
    @SerializedName("logo_filename")
    private String logoFilename;
    @SerializedName("main_team_id")
    private int mainTeamId;
    @SerializedName("main_team_name")
    private String mainTeamName;
    @SerializedName("name")
    private String name;
    @SerializedName("personal_id")
    private String personalId;
    @SerializedName("photo_filename")
    private String photoFilename;
    @SerializedName("player_id")
    private int playerId;
    /**
     * Boxed like jerseyNumber, so any comparison with the int POSITION_GOALIE must check for null
     * first, or the unboxing throws a NullPointerException.
     */
    @SerializedName("position_id")
    private Integer positionId;
    @SerializedName("surname")
    private String surname;
    @SerializedName("year_of_birth")
    private int yearOfBirth;


    /**
     * Gson builds instances through this constructor; it has to be declared because adding the
     * Parcel constructor removes the implicit default one.
     */
    public PlayerPreviewResponse() {
    }

    public int getAge() {
        return age;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getClubName() {
        return clubName;
    }

    public int getCurrentClubId() {
        return currentClubId;
    }

    public String getCurrentClubName() {
        return currentClubName;
    }

    public String getFullname() {
        return fullname;
    }

    public String getFullnameSwapped() {
        return fullnameSwapped;
    }

    public int getGender() {
        return gender;
    }

    public Integer getJerseyNumber() {
        return jerseyNumber;
    }

    public String getLogoFilename() {
        return logoFilename;
    }

    public int getMainTeamId() {
        return mainTeamId;
    }

    public String getMainTeamName() {
        return mainTeamName;
    }

    public String getName() {
        return name;
    }

    public String getPersonalId() {
        return personalId;
    }

    public String getPhotoFilename() {
        return photoFilename;
    }

    public int getPlayerId() {
        return playerId;
    }

    public Integer getPositionId() {
        return positionId;
    }

    public String getSurname() {
        return surname;
    }

    public int getYearOfBirth() {
        return yearOfBirth;
    }


    /*
     * PARCELABLE
     */

    public static final Creator<PlayerPreviewResponse> CREATOR = new Creator<PlayerPreviewResponse>() {
        // Called by the Android framework when unparcelling; it delegates to the Parcel
        // constructor.
        @Override
        public PlayerPreviewResponse createFromParcel(Parcel in) {
            return new PlayerPreviewResponse(in);
        }

        // Allocates an array of nulls of the requested size, as the Creator contract requires for
        // reading typed arrays.
        @Override
        public PlayerPreviewResponse[] newArray(int size) {
            return new PlayerPreviewResponse[size];
        }
    };

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, so every flag gives the same output. Fields are written in a
     * fixed order that differs from the declaration order, and the Parcel constructor reads them
     * back in that same order; adding, removing or moving a write without the matching read shifts
     * every later value, for example an int read from where a string was written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(playerId);
        parcel.writeString(personalId);
        parcel.writeString(name);
        parcel.writeString(surname);
        parcel.writeString(fullname);
        parcel.writeString(fullnameSwapped);
        parcel.writeInt(yearOfBirth);
        parcel.writeString(clubName);
        parcel.writeInt(gender);
        parcel.writeString(birthDate);
        parcel.writeString(logoFilename);
        parcel.writeString(photoFilename);
        parcel.writeInt(age);
        parcel.writeInt(mainTeamId);
        parcel.writeString(mainTeamName);
        parcel.writeInt(currentClubId);
        parcel.writeString(currentClubName);
        // writeValue stores a type tag ahead of the number, or a null marker, so a null value
        // survives the round trip; writeInt could not carry null.
        parcel.writeValue(jerseyNumber);
        parcel.writeValue(positionId);
    }

    /**
     * Each read here must match the write at the same position in writeToParcel; for example, the
     * first readInt yields playerId because playerId is written first.
     */
    protected PlayerPreviewResponse(Parcel in) {
        playerId = in.readInt();
        personalId = in.readString();
        name = in.readString();
        surname = in.readString();
        fullname = in.readString();
        fullnameSwapped = in.readString();
        yearOfBirth = in.readInt();
        clubName = in.readString();
        gender = in.readInt();
        birthDate = in.readString();
        logoFilename = in.readString();
        photoFilename = in.readString();
        age = in.readInt();
        mainTeamId = in.readInt();
        mainTeamName = in.readString();
        currentClubId = in.readInt();
        currentClubName = in.readString();
        // readValue returns an Object, which is cast back to Integer and may be null; the Integer
        // class loader is passed so the value can be read back.
        jerseyNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        positionId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

}
