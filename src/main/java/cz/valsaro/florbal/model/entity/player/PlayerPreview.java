/*
 * Pairs a player preview response with a local favourite flag and lets the pair move between
 * Android components as a Parcelable. The persistent id and the push topic id are both the
 * response's personal id as a string, so the two always agree. The flag does not come from the
 * response: it starts false and changes only through setFavourite or a parcel. writeToParcel and
 * the Parcel constructor must handle the two fields in the same order.
 */
package cz.valsaro.florbal.model.entity.player;

import android.os.Parcel;
import android.os.Parcelable;

import cz.valsaro.florbal.model.response.players.PlayerPreviewResponse;

public class PlayerPreview implements Parcelable {

    public PlayerPreview() {
    }

    private PlayerPreviewResponse mPlayerPreviewResponse;

    private boolean mIsFavourite;

    /**
     * Appends an underscore and the topic id: basicTopic "match" with personal id 42 gives
     * "match_42".
     */
    public String composePushTopic(String basicTopic) {
        return basicTopic + '_' + getTopicId();
    }

    public String getPersistentId() {
        return String.valueOf(mPlayerPreviewResponse.getPersonalId());
    }

    public PlayerPreviewResponse getPlayerPreviewResponse() {
        return mPlayerPreviewResponse;
    }

    public String getTopicId() {
        return String.valueOf(mPlayerPreviewResponse.getPersonalId());
    }

    public boolean isFavourite() {
        return mIsFavourite;
    }

    /**
     * A null position id yields false; checking it first avoids a NullPointerException when the
     * Integer is unboxed for the comparison with 1.
     */
    public boolean isGoalie() {
        return mPlayerPreviewResponse.getPositionId() != null && mPlayerPreviewResponse.getPositionId() == 1;
    }

    public void setFavourite(boolean favourite) {
        mIsFavourite = favourite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mPlayerPreviewResponse, flags);
        // The flag goes out as a single byte, 1 or 0, and the Parcel constructor reads any
        // non-zero byte back as true.
        dest.writeByte(this.mIsFavourite ? (byte) 1 : (byte) 0);
    }

    public PlayerPreview(PlayerPreviewResponse playerPreview) {
        mPlayerPreviewResponse = playerPreview;
    }

    protected PlayerPreview(Parcel in) {
        this.mPlayerPreviewResponse = in.readParcelable(PlayerPreviewResponse.class.getClassLoader());
        this.mIsFavourite = in.readByte() != 0;
    }

    public static final Creator<PlayerPreview> CREATOR = new Creator<PlayerPreview>() {
        @Override
        public PlayerPreview createFromParcel(Parcel source) {
            return new PlayerPreview(source);
        }

        @Override
        public PlayerPreview[] newArray(int size) {
            return new PlayerPreview[size];
        }
    };
}
