/*
 * Holds the id and goal counts of one match in a playoff series. Gson fills it from JSON, and it
 * is Parcelable so SeriesDetailResponse can write it into its match list.
 */
package cz.valsaro.florbal.model.response.playoff.series;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SeriesMatchResponse implements Parcelable {
    @SerializedName("match_id")
    private int matchId;

    @SerializedName("home_goals")
    private int homeGoals;

    @SerializedName("away_goals")
    private int awayGoals;

    public int getAwayGoals() {
        return awayGoals;
    }

    public int getHomeGoals() {
        return homeGoals;
    }

    public int getMatchId() {
        return matchId;
    }

    public SeriesMatchResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes three ints in the order matchId, homeGoals, awayGoals, and the Parcel constructor
        // must read them back in that order. Swapping two would turn a 3 to 1 result into 1 to 3.
        dest.writeInt(this.matchId);
        dest.writeInt(this.homeGoals);
        dest.writeInt(this.awayGoals);
    }

    protected SeriesMatchResponse(Parcel in) {
        this.matchId = in.readInt();
        this.homeGoals = in.readInt();
        this.awayGoals = in.readInt();
    }

    /**
     * SeriesDetailResponse passes this to createTypedArrayList to rebuild each match.
     */
    public static final Creator<SeriesMatchResponse> CREATOR = new Creator<SeriesMatchResponse>() {
        @Override
        public SeriesMatchResponse createFromParcel(Parcel source) {
            return new SeriesMatchResponse(source);
        }

        @Override
        public SeriesMatchResponse[] newArray(int size) {
            return new SeriesMatchResponse[size];
        }
    };
}
