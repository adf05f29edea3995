/*
 * Wraps a team preview response together with a local favourite flag, and can be passed between
 * Android components as a Parcelable. The persistent id and the push-topic id both come from the
 * response's team id, while equality and hashing ignore the favourite flag. Parcel writing and
 * reading must keep the same order: the response first, then the flag as one byte.
 */
package cz.valsaro.florbal.model.entity.team;

import android.os.Parcel;
import android.os.Parcelable;

import cz.valsaro.florbal.model.response.teams.TeamPreviewResponse;

public class TeamPreview implements Parcelable {
    private TeamPreviewResponse mTeamPreviewResponse;
    private boolean mIsFavourite;

    public TeamPreview() {
    }

    public TeamPreview(TeamPreviewResponse teamPreviewResponse) {
        mTeamPreviewResponse = teamPreviewResponse;
    }

    /**
     * For platform "android" and team id 42 the result is "android_42".
     */
    public String composePushTopic(String platform) {
        return platform + "_" + getTopicId();
    }

    public TeamPreviewResponse getTeamPreviewResponse() {
        return mTeamPreviewResponse;
    }

    /**
     * getPersistentId and getTopicId both return the current team id as text;
     * getPreviousPersistentId uses the previous team id instead.
     */
    public String getPersistentId() {
        return String.valueOf(mTeamPreviewResponse.getTeamId());
    }

    public String getPreviousPersistentId() {
        return String.valueOf(mTeamPreviewResponse.getTeamIdPrev());
    }

    public String getTopicId() {
        return String.valueOf(mTeamPreviewResponse.getTeamId());
    }

    public boolean isFavourite() {
        return mIsFavourite;
    }

    public void setFavourite(boolean isFavourite) {
        mIsFavourite = isFavourite;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeamPreview that = (TeamPreview) o;

        // Two previews with equal responses are equal even if only one is marked favourite, and
        // two previews with null responses are also equal.
        return mTeamPreviewResponse != null ? mTeamPreviewResponse.equals(that.mTeamPreviewResponse) : that.mTeamPreviewResponse == null;
    }

    @Override
    public int hashCode() {
        return mTeamPreviewResponse != null ? mTeamPreviewResponse.hashCode() : 0;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mTeamPreviewResponse, flags);
        dest.writeByte(this.mIsFavourite ? (byte) 1 : (byte) 0);
    }

    protected TeamPreview(Parcel in) {
        this.mTeamPreviewResponse = in.readParcelable(TeamPreviewResponse.class.getClassLoader());
        this.mIsFavourite = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TeamPreview> CREATOR = new Parcelable.Creator<TeamPreview>() {
        @Override
        public TeamPreview createFromParcel(Parcel source) {
            return new TeamPreview(source);
        }

        @Override
        public TeamPreview[] newArray(int size) {
            return new TeamPreview[size];
        }
    };
}
