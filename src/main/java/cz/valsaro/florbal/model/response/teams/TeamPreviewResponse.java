/*
 * Carries a team's preview, including contact details, competition ids and a roster list, as Gson
 * reads it from JSON, and lets it travel between Android components as a Parcelable. Gson fills it
 * through the public no-argument constructor; writeToParcel and the protected Parcel constructor
 * then copy every field in one fixed order, with CREATOR rebuilding instances from a Parcel.
 * Identity is loose: equals and hashCode treat two previews as the same team when their current or
 * previous team ids line up.
 */
package cz.valsaro.florbal.model.response.teams;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;

import java.util.List;

public class TeamPreviewResponse implements Parcelable {

    @SerializedName("team_id")
    private int teamId;

    /**
     * Holds the team's earlier id; absent from the JSON it stays 0, and equals compares it against
     * the other preview's teamId.
     */
    @SerializedName("team_id_prev")
    private int teamIdPrev;

    @SerializedName("team_name")
    private String teamName;

    @SerializedName("competition_name")
    private String competitionName;

    /**
     * The id fields here are boxed Integer, so a missing or null key stays null instead of 0; that
     * is why they go through writeValue and readValue in the Parcel.
     */
    @SerializedName("competition_id")
    private Integer competitionId;

    @SerializedName("competition_type_id")
    private Integer competitionTypeId;

    @SerializedName("division_id")
    private Integer divisionId;

    @SerializedName("competition_name_short")
    private String competitionNameShort;

    @SerializedName("gender")
    private Integer gender;

    @SerializedName("category_code")
    private String categoryCode;

    @SerializedName("logo_filename")
    private String logoFilename;

    @SerializedName("season_name")
    private String seasonName;

    @SerializedName("photo_filename")
    private String photoFilename;

    @SerializedName("club_www")
    private String clubWww;

    @SerializedName("contact_fullname")
    private String contactFullname;

    @SerializedName("contact_email")
    private String contactEmail;

    @SerializedName("contact_phone")
    private String contactPhone;

    @SerializedName("contact_address")
    private String contactAddress;

    @SerializedName("city_name")
    private String cityName;

    @SerializedName("zip_code")
    private String zipCode;

    /**
     * Roster entries are Parcelable themselves, so the list is written with writeTypedList and
     * read back through TeamRosterItemResponse.CREATOR.
     */
    @SerializedName("roster")
    private List<TeamRosterItemResponse> roster;

    @SerializedName("club_home_arena_id")
    private Integer clubHomeArenaId;

    /**
     * Gson calls this no-argument constructor before filling fields, so every field starts at its
     * default.
     */
    public TeamPreviewResponse() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TeamPreviewResponse that = (TeamPreviewResponse) o;
        // Equal when the teamIds match or either preview's teamIdPrev matches the other's teamId.
        // For example, this teamId 12 equals a preview with teamId 40 and teamIdPrev 12.
        return teamId == that.teamId || teamId == that.teamIdPrev || teamIdPrev == that.teamId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCityName() {
        return cityName;
    }

    public Integer getClubHomeArenaId() {
        return clubHomeArenaId;
    }

    public String getClubWww() {
        return clubWww;
    }

    public Integer getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getCompetitionNameShort() {
        return competitionNameShort;
    }

    public Integer getCompetitionTypeId() {
        return competitionTypeId;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactFullname() {
        return contactFullname;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public Integer getDivisionId() {
        return divisionId;
    }

    public Integer getGender() {
        return gender;
    }

    public String getLogoFilename() {
        return logoFilename;
    }

    public String getPhotoFilename() {
        return photoFilename;
    }

    public List<TeamRosterItemResponse> getRoster() {
        return roster;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public int getTeamId() {
        return teamId;
    }

    public int getTeamIdPrev() {
        return teamIdPrev;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getZipCode() {
        return zipCode;
    }

    @Override
    public int hashCode() {
        // Constant, because equals can match on either id, so no id-based hash would agree with it.
        return 0;
    }

    /**
     * Compares competitionTypeId with LeaguePreview.BASKET_TYPE_ID by calling equals on it, so
     * competitionTypeId must be non-null when this is called.
     */
    public boolean isBasketLeagueTeam() {
        return competitionTypeId.equals(LeaguePreview.BASKET_TYPE_ID);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly, since the Parcel holds no names;
     * moving or adding a field on one side only would shift every later read. Integer fields use
     * writeValue, which records a type tag and so can carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.teamId);
        dest.writeInt(this.teamIdPrev);
        dest.writeString(this.teamName);
        dest.writeString(this.competitionName);
        dest.writeValue(this.competitionId);
        dest.writeValue(this.competitionTypeId);
        dest.writeValue(this.divisionId);
        dest.writeString(this.competitionNameShort);
        dest.writeValue(this.gender);
        dest.writeString(this.categoryCode);
        dest.writeString(this.logoFilename);
        dest.writeString(this.seasonName);
        dest.writeString(this.photoFilename);
        dest.writeString(this.clubWww);
        dest.writeString(this.contactFullname);
        dest.writeString(this.contactEmail);
        dest.writeString(this.contactPhone);
        dest.writeString(this.contactAddress);
        dest.writeString(this.cityName);
        dest.writeString(this.zipCode);
        // A null roster is written as a -1 length and comes back as null from
        // createTypedArrayList.
        dest.writeTypedList(this.roster);
        dest.writeValue(this.clubHomeArenaId);
    }

    /**
     * Reads back in the order writeToParcel wrote; readValue returns Object, hence the Integer
     * casts, and a null written there reads back as null.
     */
    protected TeamPreviewResponse(Parcel in) {
        this.teamId = in.readInt();
        this.teamIdPrev = in.readInt();
        this.teamName = in.readString();
        this.competitionName = in.readString();
        this.competitionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.competitionTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.divisionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.competitionNameShort = in.readString();
        this.gender = (Integer) in.readValue(Integer.class.getClassLoader());
        this.categoryCode = in.readString();
        this.logoFilename = in.readString();
        this.seasonName = in.readString();
        this.photoFilename = in.readString();
        this.clubWww = in.readString();
        this.contactFullname = in.readString();
        this.contactEmail = in.readString();
        this.contactPhone = in.readString();
        this.contactAddress = in.readString();
        this.cityName = in.readString();
        this.zipCode = in.readString();
        // Uses the roster item's own CREATOR, so each entry is rebuilt by TeamRosterItemResponse's
        // Parcel constructor.
        this.roster = in.createTypedArrayList(TeamRosterItemResponse.CREATOR);
        this.clubHomeArenaId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel instances, both single
     * objects and arrays.
     */
    public static final Parcelable.Creator<TeamPreviewResponse> CREATOR = new Parcelable.Creator<TeamPreviewResponse>() {
        @Override
        public TeamPreviewResponse createFromParcel(Parcel source) {
            return new TeamPreviewResponse(source);
        }

        @Override
        public TeamPreviewResponse[] newArray(int size) {
            return new TeamPreviewResponse[size];
        }
    };
}
