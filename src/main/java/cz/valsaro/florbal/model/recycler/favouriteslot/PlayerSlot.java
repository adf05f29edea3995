/*
 * Slot that holds a player preview or nothing, can be refilled through its setter, and can be
 * parcelled. isEmpty is true exactly when the preview is null; getName goes through the preview to
 * its response's full name, so it needs a filled slot.
 */
package cz.valsaro.florbal.model.recycler.favouriteslot;

import android.os.Parcel;
import android.os.Parcelable;

import cz.valsaro.florbal.model.entity.player.PlayerPreview;

public class PlayerSlot implements FavouriteSlot, Parcelable {
    private PlayerPreview mPlayerPreview;

    public PlayerSlot() {
    }

    public PlayerSlot(PlayerPreview player) {
        mPlayerPreview = player;
    }

    public PlayerPreview getPlayerPreview() {
        return mPlayerPreview;
    }

    public void setPlayerPreview(PlayerPreview mPlayerPreview) {
        this.mPlayerPreview = mPlayerPreview;
    }

    @Override
    public String getName() {
        return mPlayerPreview.getPlayerPreviewResponse().getFullname();
    }

    @Override
    public boolean isEmpty() {
        return mPlayerPreview == null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null preview is written as a null marker and read back as null, so an empty slot stays
        // empty after parcelling.
        dest.writeParcelable(this.mPlayerPreview, flags);
    }

    protected PlayerSlot(Parcel in) {
        this.mPlayerPreview = in.readParcelable(PlayerPreview.class.getClassLoader());
    }

    public static final Parcelable.Creator<PlayerSlot> CREATOR = new Parcelable.Creator<PlayerSlot>() {
        @Override
        public PlayerSlot createFromParcel(Parcel source) {
            return new PlayerSlot(source);
        }

        @Override
        public PlayerSlot[] newArray(int size) {
            return new PlayerSlot[size];
        }
    };
}
