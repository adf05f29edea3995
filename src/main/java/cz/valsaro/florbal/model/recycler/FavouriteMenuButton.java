/*
 * Holds a favourites menu button: a string resource id for its label, a drawable resource id for
 * its icon, and the item type it stands for. As a Parcelable it writes both ids as nullable values
 * and then the type as its ordinal, and the parcel constructor reads them back in that same order.
 */
package cz.valsaro.florbal.model.recycler;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import cz.valsaro.florbal.model.entity.FlorbalItemType;

import java.util.Objects;

/**
 * Holder class - MenuButton for Favourites
 */
public final class FavouriteMenuButton implements Parcelable {
    @StringRes
    private final Integer mTextResId;
    @DrawableRes
    private final Integer mIconResId;
    protected FlorbalItemType mType;

    public FavouriteMenuButton(Integer textResId, Integer iconResId, FlorbalItemType type) {
        mTextResId = textResId;
        mIconResId = iconResId;
        mType = type;
    }

    public Integer getTextResId() {
        return mTextResId;
    }

    public Integer getIconResId() {
        return mIconResId;
    }

    public FlorbalItemType getType() {
        return mType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.mTextResId);
        dest.writeValue(this.mIconResId);
        // Only the ordinal is stored, so the parcel decodes by the enum's current declaration
        // order; a null type fails here.
        dest.writeInt(this.mType.ordinal());
    }

    protected FavouriteMenuButton(Parcel in) {
        this.mTextResId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mIconResId = (Integer) in.readValue(Integer.class.getClassLoader());
        int tmpMType = in.readInt();
        // An ordinal of -1 becomes null, which requireNonNull rejects, so a parcelled button
        // always comes back with a type.
        this.mType = Objects.requireNonNull(tmpMType == -1 ? null : FlorbalItemType.values()[tmpMType]);
    }

    public static final Parcelable.Creator<FavouriteMenuButton> CREATOR = new Parcelable.Creator<FavouriteMenuButton>() {
        @Override
        public FavouriteMenuButton createFromParcel(Parcel source) {
            return new FavouriteMenuButton(source);
        }

        @Override
        public FavouriteMenuButton[] newArray(int size) {
            return new FavouriteMenuButton[size];
        }
    };
}
