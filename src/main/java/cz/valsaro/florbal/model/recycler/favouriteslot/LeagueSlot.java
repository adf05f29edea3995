/*
 * Slot that either holds a league preview or is empty, and can be parcelled. An empty slot is one
 * whose preview is null, as after the no-argument constructor; getName reads the league's full
 * name, so callers should check isEmpty first.
 */
package cz.valsaro.florbal.model.recycler.favouriteslot;

import android.os.Parcel;
import android.os.Parcelable;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;

public class LeagueSlot implements FavouriteSlot, Parcelable {
    private LeaguePreview mLeaguePreview;

    public LeagueSlot() {
    }

    public LeagueSlot(LeaguePreview team) {
        mLeaguePreview = team;
    }

    public LeaguePreview getLeaguePreview() {
        return mLeaguePreview;
    }

    @Override
    public String getName() {
        return mLeaguePreview.getLeagueFullName();
    }

    @Override
    public boolean isEmpty() {
        return mLeaguePreview == null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable accepts a null preview and the parcel constructor reads it back as null,
        // so an empty slot stays empty after the round trip.
        dest.writeParcelable(this.mLeaguePreview, flags);
    }

    protected LeagueSlot(Parcel in) {
        this.mLeaguePreview = in.readParcelable(LeaguePreview.class.getClassLoader());
    }

    public static final Parcelable.Creator<LeagueSlot> CREATOR = new Parcelable.Creator<LeagueSlot>() {
        @Override
        public LeagueSlot createFromParcel(Parcel source) {
            return new LeagueSlot(source);
        }

        @Override
        public LeagueSlot[] newArray(int size) {
            return new LeagueSlot[size];
        }
    };
}
