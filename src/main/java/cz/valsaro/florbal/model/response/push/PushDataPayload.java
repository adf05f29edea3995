/*
 * Carries the data part of a push message. Gson fills it from JSON, mapping the message kind to a
 * PushType and reading ids for a team, a match record, an article and a category, and the payload
 * can then be passed on through Parcel. In the parcel the type travels as its enum ordinal, with
 * -1 standing for null, and the constructor turns that int back into a constant.
 */
package cz.valsaro.florbal.model.response.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PushDataPayload implements Parcelable {
    @SerializedName("msg_type_id")
    private PushType type;
    @SerializedName("team_id")
    private int teamId;
    /**
     * The JSON key is "match_record_id"; getOnlineId returns this value.
     */
    @SerializedName("match_record_id")
    private int onlineId;
    @SerializedName("article_id")
    private int articleId;
    @SerializedName("repre_category_id")
    private int repreCategoryId;

    public int getArticleId() {
        return articleId;
    }

    public int getOnlineId() {
        return onlineId;
    }

    public int getRepreCategoryId() {
        return repreCategoryId;
    }

    public int getTeamId() {
        return teamId;
    }

    public PushType getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal follows the declaration order in PushType, so PLAYER_GOAL is written as 3;
        // the writing side and the reading side must use the same enum order.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeInt(this.teamId);
        dest.writeInt(this.onlineId);
        dest.writeInt(this.articleId);
        dest.writeInt(this.repreCategoryId);
    }

    public PushDataPayload() {
    }

    protected PushDataPayload(Parcel in) {
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : PushType.values()[tmpType];
        this.teamId = in.readInt();
        this.onlineId = in.readInt();
        this.articleId = in.readInt();
        this.repreCategoryId = in.readInt();
    }

    public static final Parcelable.Creator<PushDataPayload> CREATOR = new Parcelable.Creator<PushDataPayload>() {
        @Override
        public PushDataPayload createFromParcel(Parcel source) {
            return new PushDataPayload(source);
        }

        @Override
        public PushDataPayload[] newArray(int size) {
            return new PushDataPayload[size];
        }
    };
}
