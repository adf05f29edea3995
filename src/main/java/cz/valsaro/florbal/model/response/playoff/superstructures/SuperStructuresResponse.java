/*
 * Holds one superstructure record as Gson maps it from JSON, and carries it between Android
 * components through Parcel. Besides plain getters, it derives answers from its list of bracket
 * rounds: whether any series round exists, whether the first round is a series round, and a round
 * count. In that count every table round counts separately, but all series rounds together count
 * as one. Integer flags from the JSON become booleans by comparing them with 1. writeToParcel and
 * the Parcel constructor must keep the same field order, because the parcel holds only values, not
 * names.
 */
package cz.valsaro.florbal.model.response.playoff.superstructures;

import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;

import cz.valsaro.florbal.model.response.round.BracketRoundResponse;
import cz.valsaro.florbal.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class SuperStructuresResponse implements Parcelable {
    @SerializedName("superstructure_id")
    private int superstructureId;
    @SerializedName("superstructure_name")
    private String superstructureName;
    @SerializedName("superstructure_type_id")
    private int superstructureTypeId;
    @SerializedName("superstructure_type_name")
    private String superstructureTypeName;
    @SerializedName("season_id")
    private int seasonId;
    @SerializedName("superstructure_end_id")
    private int superstructureEndId;
    @SerializedName("superstructure_end_name")
    private String superstructureEndName;
    @SerializedName("season_name")
    private String seasonName;
    @SerializedName("competition_id")
    private int competitionId;
    @SerializedName("competition_type_id")
    private int competitionTypeId;
    @SerializedName("competition_type_name")
    private String competitionTypeName;
    @SerializedName("competition_name")
    private String competitionName;
    @SerializedName("play_off")
    private int playOff;
    @SerializedName("www_default")
    private int wwwDefault;
    @SerializedName("league_competition_type")
    private int leagueCompetitionType;
    // The JSON key is "actual"; isActive reads this field.
    @SerializedName("actual")
    private int active;

    @SerializedName("pre_regular_season")
    private int preRegularSeason;

    // Every derived query below guards this list with CollectionUtils.hasItems before it reads any
    // element.
    @SerializedName("bracket_competition_rounds")
    private List<BracketRoundResponse> bracketCompetitionRounds;

    // True only when hasItems passes and at least one round is not table type; when hasItems
    // fails, false is returned without streaming.
    public boolean containsSeriesRound() {
        return CollectionUtils.hasItems(bracketCompetitionRounds) && Stream
                .of(bracketCompetitionRounds)
                .anyMatch(response -> !response.isTableType());
    }

    // Any number of series rounds counts as one, so three series rounds still give 1.
    private int getNumberOfSeriesRounds() {
        return containsSeriesRound() ? 1 : 0;
    }

    // Counts the rounds whose isTableType is true; returns 0 straight away when hasItems fails,
    // rather than streaming the list.
    private int getNumberOfTableRounds() {
        if (!CollectionUtils.hasItems(bracketCompetitionRounds)) {
            return 0;
        }
        return (int) Stream
                .of(bracketCompetitionRounds)
                .filter(BracketRoundResponse::isTableType)
                .count();
    }

    public int getActive() {
        return active;
    }

    public List<BracketRoundResponse> getBracketCompetitionRounds() {
        return bracketCompetitionRounds;
    }

    public int getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public int getCompetitionTypeId() {
        return competitionTypeId;
    }

    public String getCompetitionTypeName() {
        return competitionTypeName;
    }

    public int getLeagueCompetitionType() {
        return leagueCompetitionType;
    }

    // Table rounds plus at most one for all series rounds. For example, rounds [table, table,
    // series, series] give 2 + 1 = 3, a single series round gives 0 + 1 = 1, and no rounds give 0.
    public int getNumberOfRounds() {
        return getNumberOfTableRounds() + getNumberOfSeriesRounds();
    }

    public int getPlayOff() {
        return playOff;
    }

    public int getPreRegularSeason() {
        return preRegularSeason;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public int getSuperstructureEndId() {
        return superstructureEndId;
    }

    public String getSuperstructureEndName() {
        return superstructureEndName;
    }

    public int getSuperstructureId() {
        return superstructureId;
    }

    public String getSuperstructureName() {
        return superstructureName;
    }

    public int getSuperstructureTypeId() {
        return superstructureTypeId;
    }

    public String getSuperstructureTypeName() {
        return superstructureTypeName;
    }

    public int getWwwDefault() {
        return wwwDefault;
    }

    // The flags are stored as ints and only exactly 1 counts as true, so 0 or any other value,
    // such as 2, gives false; the three checks below follow the same rule.
    public boolean isActive() {
        return active == 1;
    }

    public boolean isDefault() {
        return wwwDefault == 1;
    }

    public boolean isPlayOff() {
        return playOff == 1;
    }

    public boolean isPreSeason() {
        return preRegularSeason == 1;
    }

    // Looks only at the round at index 0, so the order in which the list was received decides the
    // answer; false when hasItems fails.
    public boolean isSeriesRoundFirst() {
        if (CollectionUtils.hasItems(bracketCompetitionRounds)) {
            return !bracketCompetitionRounds.get(0).isTableType();

        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The field order here is the contract with the Parcel constructor; adding, removing or moving
    // a field on one side alone shifts every later read on the other.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.superstructureId);
        dest.writeString(this.superstructureName);
        dest.writeInt(this.superstructureTypeId);
        dest.writeString(this.superstructureTypeName);
        dest.writeInt(this.seasonId);
        dest.writeInt(this.superstructureEndId);
        dest.writeString(this.superstructureEndName);
        dest.writeString(this.seasonName);
        dest.writeInt(this.competitionId);
        dest.writeInt(this.competitionTypeId);
        dest.writeString(this.competitionTypeName);
        dest.writeString(this.competitionName);
        dest.writeInt(this.playOff);
        dest.writeInt(this.wwwDefault);
        dest.writeInt(this.leagueCompetitionType);
        dest.writeInt(this.active);
        dest.writeInt(this.preRegularSeason);
        // Written last, so readList at the end of the constructor finds the list in the same
        // place.
        dest.writeList(this.bracketCompetitionRounds);
    }

    // No-argument constructor that Gson can use before it fills the fields from the JSON.
    public SuperStructuresResponse() {
    }

    protected SuperStructuresResponse(Parcel in) {
        this.superstructureId = in.readInt();
        this.superstructureName = in.readString();
        this.superstructureTypeId = in.readInt();
        this.superstructureTypeName = in.readString();
        this.seasonId = in.readInt();
        this.superstructureEndId = in.readInt();
        this.superstructureEndName = in.readString();
        this.seasonName = in.readString();
        this.competitionId = in.readInt();
        this.competitionTypeId = in.readInt();
        this.competitionTypeName = in.readString();
        this.competitionName = in.readString();
        this.playOff = in.readInt();
        this.wwwDefault = in.readInt();
        this.leagueCompetitionType = in.readInt();
        this.active = in.readInt();
        this.preRegularSeason = in.readInt();
        // A fresh list is assigned before readList fills it, so after unparcelling this field
        // refers to a list object.
        this.bracketCompetitionRounds = new ArrayList<BracketRoundResponse>();
        // The class loader of BracketRoundResponse lets Parcel find that class when it recreates
        // each round.
        in.readList(this.bracketCompetitionRounds, BracketRoundResponse.class.getClassLoader());
    }

    // Android looks this factory up by the name CREATOR; createFromParcel hands the parcel to the
    // protected constructor.
    public static final Parcelable.Creator<SuperStructuresResponse> CREATOR = new Parcelable.Creator<SuperStructuresResponse>() {
        @Override
        public SuperStructuresResponse createFromParcel(Parcel source) {
            return new SuperStructuresResponse(source);
        }

        @Override
        public SuperStructuresResponse[] newArray(int size) {
            return new SuperStructuresResponse[size];
        }
    };
}
