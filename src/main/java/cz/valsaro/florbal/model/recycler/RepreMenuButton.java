/*
 * Holds one menu button for a category: its category id, a string resource id for the label and a
 * drawable resource id for the icon, all fixed at construction. As a Parcelable it writes the
 * three values in the order category, text, icon, and the parcel constructor must read them in
 * exactly that order.
 */
package cz.valsaro.florbal.model.recycler;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Holder class - MenuButton for Repre
 */
public final class RepreMenuButton implements Parcelable {
    private final Integer mCategoryId;
    @StringRes
    private final Integer mTextResId;
    @DrawableRes
    private final Integer mIconResId;

    public RepreMenuButton(Integer categoryId, Integer textResId, Integer iconResId) {
        mCategoryId = categoryId;
        mTextResId = textResId;
        mIconResId = iconResId;
    }

    public Integer getCategoryId() {
        return mCategoryId;
    }

    public Integer getTextResId() {
        return mTextResId;
    }

    public Integer getIconResId() {
        return mIconResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each value, so a null Integer survives the round trip
        // and comes back as null.
        dest.writeValue(this.mCategoryId);
        dest.writeValue(this.mTextResId);
        dest.writeValue(this.mIconResId);
    }

    protected RepreMenuButton(Parcel in) {
        this.mCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mTextResId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mIconResId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<RepreMenuButton> CREATOR = new Parcelable.Creator<RepreMenuButton>() {
        @Override
        public RepreMenuButton createFromParcel(Parcel source) {
            return new RepreMenuButton(source);
        }

        @Override
        public RepreMenuButton[] newArray(int size) {
            return new RepreMenuButton[size];
        }
    };
}
