/*
 * Playoff list row that bundles a series detail response with its round title and a bracket series
 * type id, all fixed at construction, and reports SERIES_ITEM as its view type. Because it
 * implements Parcelable, it can be written to and rebuilt from an Android Parcel. The
 * writeToParcel method and the protected Parcel constructor must handle the three fields in the
 * same order.
 */
package cz.valsaro.florbal.model.recycler.results.playoff;

import android.os.Parcel;
import android.os.Parcelable;

import cz.valsaro.florbal.model.response.playoff.series.SeriesDetailResponse;

/**
 * The item consists of the series detail and also information
 * about what round in the playoff this series is and what is
 * its bracket series type.
 */
public class SeriesItem implements BaseSeriesItem, Parcelable {
    public static final int SERIES_ONE_MATCH = 2;
    private final SeriesDetailResponse mSeriesDetailResponse;
    private final String mRoundTitle;
    private final int mBracketSerieTypeId;

    public SeriesItem(SeriesDetailResponse seriesDetailResponse, String roundTitle,
                      int bracketSerieType) {
        this.mSeriesDetailResponse = seriesDetailResponse;
        this.mRoundTitle = roundTitle;
        this.mBracketSerieTypeId = bracketSerieType;
    }

    public int getBracketSerieTypeId() {
        return mBracketSerieTypeId;
    }

    public String getRoundTitle() {
        return mRoundTitle;
    }

    public SeriesDetailResponse getSeriesDetailResponse() {
        return mSeriesDetailResponse;
    }

    @Override
    public int getItemViewType() {
        return SERIES_ITEM;
    }

    /** PARCELABLE LOGIC */

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out as parcelable, string and int, and the Parcel constructor reads them back
        // in exactly this order, so reordering either side would restore the wrong values into the
        // fields.
        dest.writeParcelable(this.mSeriesDetailResponse, flags);
        dest.writeString(this.mRoundTitle);
        dest.writeInt(this.mBracketSerieTypeId);
    }

    protected SeriesItem(Parcel in) {
        // The class loader of SeriesDetailResponse is passed so that the nested Parcelable can be
        // instantiated while reading.
        this.mSeriesDetailResponse = in.readParcelable(SeriesDetailResponse.class.getClassLoader());
        this.mRoundTitle = in.readString();
        this.mBracketSerieTypeId = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild single items and arrays from a Parcel, and
     * it delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<SeriesItem> CREATOR = new Parcelable.Creator<SeriesItem>() {
        @Override
        public SeriesItem createFromParcel(Parcel source) {
            return new SeriesItem(source);
        }

        @Override
        public SeriesItem[] newArray(int size) {
            return new SeriesItem[size];
        }
    };
}
