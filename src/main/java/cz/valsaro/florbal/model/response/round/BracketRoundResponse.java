/*
 * Describes one round of a bracket as Gson maps it from JSON, and can be carried through Parcel or
 * sorted. isTableType splits rounds into table rounds, where round_type is 0, and all other
 * rounds, which SuperStructuresResponse counts as series rounds. compareTo orders rounds by round
 * number, lowest first. Boxed types keep JSON nulls as null, and the parcel methods use writeValue
 * and readValue so those nulls survive the round trip.
 */
package cz.valsaro.florbal.model.response.round;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BracketRoundResponse implements Parcelable, Comparable<BracketRoundResponse> {
    @SerializedName("round_type")
    private Long roundType;
    @SerializedName("superstructure_id")
    private Long superstructureId;
    @SerializedName("competition_id")
    private Long competitionId;
    @SerializedName("competition_name")
    private String competitionName;
    @Expose
    private String id;
    @SerializedName("round_id")
    private Long roundId;
    @SerializedName("round_name")
    private String roundName;
    @SerializedName("round_number")
    private Integer roundNumber;

    public Long getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getId() {
        return id;
    }

    public Long getRoundId() {
        return roundId;
    }

    public String getRoundName() {
        return roundName;
    }

    public Integer getRoundNumber() {
        return roundNumber;
    }

    public Long getRoundType() {
        return roundType;
    }

    public Long getSuperstructureId() {
        return superstructureId;
    }

    /**
     * Unboxes the Long and compares it with 0: a value of 0 means table type, and any other value,
     * such as 1 or 2, does not.
     */
    public boolean isTableType() {
        return roundType == 0;
    }

    public void setCompetitionId(Long competitionId) {
        this.competitionId = competitionId;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRoundId(Long roundId) {
        this.roundId = roundId;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setRoundNumber(Integer roundNumber) {
        this.roundNumber = roundNumber;
    }

    public void setRoundType(Long roundType) {
        this.roundType = roundType;
    }

    public void setSuperstructureId(Long superstructureId) {
        this.superstructureId = superstructureId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly; writeValue records a type
     * tag with each boxed value, so readValue returns the same boxed type, or null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.competitionId);
        dest.writeString(this.competitionName);
        dest.writeString(this.id);
        dest.writeValue(this.roundId);
        dest.writeString(this.roundName);
        dest.writeValue(this.roundNumber);
        dest.writeValue(this.roundType);
        dest.writeValue(this.superstructureId);
    }

    public BracketRoundResponse() {
    }

    protected BracketRoundResponse(Parcel in) {
        this.competitionId = (Long) in.readValue(Long.class.getClassLoader());
        this.competitionName = in.readString();
        this.id = in.readString();
        this.roundId = (Long) in.readValue(Long.class.getClassLoader());
        this.roundName = in.readString();
        // The tag written for an Integer makes readValue return an Integer; the Long class loader
        // passed here does not change that.
        this.roundNumber = (Integer) in.readValue(Long.class.getClassLoader());
        this.roundType = (Long) in.readValue(Long.class.getClassLoader());
        this.superstructureId = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Sorts by roundNumber, lowest first: this round numbered 2 against another numbered 5 gives 2
     * - 5 = -3, so this round sorts first.
     */
    @Override
    public int compareTo(BracketRoundResponse another) {
        return roundNumber - another.roundNumber;
    }

    public static final Creator<BracketRoundResponse> CREATOR = new Creator<BracketRoundResponse>() {
        @Override
        public BracketRoundResponse createFromParcel(Parcel source) {
            return new BracketRoundResponse(source);
        }

        @Override
        public BracketRoundResponse[] newArray(int size) {
            return new BracketRoundResponse[size];
        }
    };
}
