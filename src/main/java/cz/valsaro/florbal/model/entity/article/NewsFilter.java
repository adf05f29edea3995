/*
 * Describes how a news list is narrowed: a filter kind plus a string value. One factory takes a
 * league and uses its short competition code; the other takes a team id as text. The Parcel form
 * writes the kind's ordinal, or -1 for none, followed by the value string.
 */
package cz.valsaro.florbal.model.entity.article;

import android.os.Parcel;
import android.os.Parcelable;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;

public class NewsFilter implements Parcelable {

    public enum FilterType {
        /**
         * getType yields the lowercase key carried by each constant, separate from the constant
         * name.
         */
        COMPETITION("competition"), TEAM("team");

        private final String mType;

        FilterType(String type) {
            mType = type;
        }

        public String getType () {
            return mType;
        }
    }

    private FilterType mFilterType;
    private String mFilterValue;

    private NewsFilter(FilterType filterType, String filterValue) {
        mFilterType = filterType;
        mFilterValue = filterValue;
    }

    public static NewsFilter from(LeaguePreview leaguePreview) {
        return new NewsFilter(FilterType.COMPETITION, leaguePreview.getLeaguePreviewResponse().getCompetitionCodeShort());
    }

    public static NewsFilter from(Integer teamId) {
        // The Integer goes to String.valueOf(Object), so 42 becomes "42" and a null id becomes the
        // text "null".
        return new NewsFilter(FilterType.TEAM, String.valueOf(teamId));
    }

    public FilterType getFilterType() {
        return mFilterType;
    }

    public String getFilterValue() {
        return mFilterValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Storing the ordinal ties parcels to constant order; reordering FilterType would make
        // previously written ordinals decode to a different kind.
        dest.writeInt(this.mFilterType == null ? -1 : this.mFilterType.ordinal());
        dest.writeString(this.mFilterValue);
    }

    protected NewsFilter(Parcel in) {
        int tmpMFilterType = in.readInt();
        // -1 maps back to a null kind, and any other value indexes values() in declaration order.
        this.mFilterType = tmpMFilterType == -1 ? null : FilterType.values()[tmpMFilterType];
        this.mFilterValue = in.readString();
    }

    public static final Parcelable.Creator<NewsFilter> CREATOR = new Parcelable.Creator<NewsFilter>() {
        @Override
        public NewsFilter createFromParcel(Parcel source) {
            return new NewsFilter(source);
        }

        @Override
        public NewsFilter[] newArray(int size) {
            return new NewsFilter[size];
        }
    };
}
