/*
 * Wraps one match response as a schedule list row, together with a subscription flag, and can be
 * passed through an Android Parcel. The view type is fixed when the item is built and is either
 * the resulted or the scheduled match code. The subscription flag changes only through
 * setSubscribed. getComposedTopic derives a topic name from the match id by way of getTopicId.
 */
package cz.valsaro.florbal.model.recycler.schedule.list;

import android.os.Parcel;
import android.os.Parcelable;

import cz.valsaro.florbal.model.response.match.MatchResponse;

public class MatchItem implements BaseMatchItem, Parcelable {

    public static final Parcelable.Creator<MatchItem> CREATOR = new Parcelable.Creator<MatchItem>() {
        @Override
        public MatchItem createFromParcel(Parcel source) {
            return new MatchItem(source);
        }

        @Override
        public MatchItem[] newArray(int size) {
            return new MatchItem[size];
        }
    };
    private MatchResponse mMatch;
    /**
     * Neither public constructor sets this, so a new item starts unsubscribed until setSubscribed
     * is called; the flag survives parceling.
     */
    private boolean mIsSubscribed;
    private int mItemViewType;

    public MatchItem(MatchResponse match) {
        // Without an explicit type the row counts as a resulted match, so callers that want
        // SCHEDULED_MATCH must pass it.
        this(match, BaseMatchItem.RESULTED_MATCH);

    }

    public MatchItem(MatchResponse match, int viewType) {
        mMatch = match;
        mItemViewType = viewType;
    }

    /**
     * Reads in the exact order writeToParcel writes: the match, the flag as a byte, then the view
     * type. Changing one side without the other corrupts restored items.
     */
    protected MatchItem(Parcel in) {
        this.mMatch = in.readParcelable(MatchResponse.class.getClassLoader());
        this.mIsSubscribed = in.readByte() != 0;
        this.mItemViewType = in.readInt();
    }

    /**
     * Prefixes the match id, so a match with id 42 gives the topic MATCH_START_42.
     */
    public String getComposedTopic() {
        return "MATCH_START_" + getTopicId();
    }

    @Override
    public int getItemViewType() {
        return mItemViewType;
    }

    public MatchResponse getMatch() {
        return mMatch;
    }

    /**
     * Calls getMatchId on the stored match, so this throws NullPointerException if the item was
     * built with a null match.
     */
    public String getTopicId() {
        return String.valueOf(mMatch.getMatchId());
    }

    public boolean isSubscribed() {
        return mIsSubscribed;
    }

    public void setSubscribed(boolean subscribed) {
        mIsSubscribed = subscribed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mMatch, flags);
        dest.writeByte(this.mIsSubscribed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mItemViewType);
    }
}
