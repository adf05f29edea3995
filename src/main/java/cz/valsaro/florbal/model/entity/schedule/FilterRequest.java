/*
 * Holds the optional parameters of a schedule request, each a nullable Integer that stays null
 * when unused. fromSchedule maps a ScheduleFilter.FilterType and an id onto the Builder, which
 * collects values and hands them to the private constructor. The Builder(FilterRequest)
 * constructor copies an existing request, so a caller can derive a changed request from it.
 * Nothing changes a request once it is built. It travels as a Parcelable, and writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package cz.valsaro.florbal.model.entity.schedule;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterRequest implements Parcelable {

    /**
     * Competition type id that the COMPETITION_REPRESENTATIVE case puts into every request it
     * builds, alongside the representative marker 1.
     */
    private static final int TYPE_ID_REPRESENTATION = 3;

    private Integer mCompetitionId;
    private Integer mDivisionId;
    private Integer mCompetitionTypeId;
    private Integer mCategoryId;
    private Integer mCompetitionRepresentative;
    private Integer mManagingAuthorityId;
    private Integer mTeamId;

    /**
     * Shortcut for the three-argument form with no division, so a COMPETITION request built here
     * carries only the competition id.
     */
    public static FilterRequest fromSchedule(ScheduleFilter.FilterType type, Integer id) {
        return fromSchedule(type, id, null);
    }

    /**
     * Each filter type sets only its own fields and leaves the rest null. divisionId is read only
     * for COMPETITION and is ignored for every other type. A null type throws a
     * NullPointerException at the switch, as Java does when switching on a null enum.
     */
    public static FilterRequest fromSchedule(ScheduleFilter.FilterType type, Integer id, Integer divisionId) {
        FilterRequest.Builder builder = new FilterRequest.Builder();
        switch (type) {
            case COMPETITION:
                builder.withCompetitionId(id);
                if (divisionId != null) {
                    builder.withDivisionId(divisionId);
                }
                break;
            case MANAGING_AUTHORITY_ID:
                builder.withManagingAuthorityId(id);
                break;
            case COMPETITION_TYPE_ID:
                builder.withCompetitionTypeId(id);
                break;
            // Here the id is used as a category id rather than a competition id: id 7 yields
            // competitionRepresentative 1, categoryId 7 and competitionTypeId 3.
            case COMPETITION_REPRESENTATIVE:
                builder.withCompetitionRepresentative(1)
                        .withCategoryId(id)
                        .withCompetitionTypeId(TYPE_ID_REPRESENTATION);
                break;
            // Being the last case, it needs no break.
            case TEAM_ID:
                builder.withTeamId(id);
        }
        return builder.build();
    }

    public Integer getCategoryId() {
        return mCategoryId;
    }

    public Integer getCompetitionId() {
        return mCompetitionId;
    }

    public Integer getCompetitionRepresentative() {
        return mCompetitionRepresentative;
    }

    public Integer getCompetitionTypeId() {
        return mCompetitionTypeId;
    }

    public Integer getDivisionId() {
        return mDivisionId;
    }

    public Integer getManagingAuthorityId() {
        return mManagingAuthorityId;
    }

    public Integer getTeamId() {
        return mTeamId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and also writes null, so unset fields come back
        // as null rather than 0.
        dest.writeValue(this.mCompetitionId);
        dest.writeValue(this.mDivisionId);
        dest.writeValue(this.mCompetitionTypeId);
        dest.writeValue(this.mCategoryId);
        dest.writeValue(this.mCompetitionRepresentative);
        dest.writeValue(this.mManagingAuthorityId);
        dest.writeValue(this.mTeamId);
    }

    /**
     * Reachable only through Builder.build, which copies every builder field one to one.
     */
    private FilterRequest(Builder builder) {
        mCompetitionId = builder.mCompetitionId;
        mDivisionId = builder.mDivisionId;
        mCompetitionTypeId = builder.mCompetitionTypeId;
        mCategoryId = builder.mCategoryId;
        mCompetitionRepresentative = builder.mCompetitionRepresentative;
        mManagingAuthorityId = builder.mManagingAuthorityId;
        mTeamId = builder.mTeamId;
    }

    protected FilterRequest(Parcel in) {
        // Fields are read back in exactly the order writeToParcel wrote them; reordering either
        // side would shift values into the wrong fields.
        this.mCompetitionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mDivisionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mCompetitionTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mCompetitionRepresentative = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mManagingAuthorityId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mTeamId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<FilterRequest> CREATOR = new Parcelable.Creator<FilterRequest>() {
        @Override
        public FilterRequest createFromParcel(Parcel source) {
            return new FilterRequest(source);
        }

        @Override
        public FilterRequest[] newArray(int size) {
            return new FilterRequest[size];
        }
    };

    /**
     * Mutable collector for the request fields. Each with-method overwrites its field and returns
     * the same builder so calls can chain, and a later call for the same field wins.
     */
    public static final class Builder {

        private Integer mCompetitionId;
        private Integer mDivisionId;
        private Integer mCompetitionTypeId;
        private Integer mCategoryId;
        private Integer mCompetitionRepresentative;
        private Integer mManagingAuthorityId;
        private Integer mTeamId;

        public Builder() {
        }

        public FilterRequest build() {
            return new FilterRequest(this);
        }

        public Builder withCategoryId(Integer categoryId) {
            mCategoryId = categoryId;
            return this;
        }

        public Builder withCompetitionId(Integer competitionId) {
            mCompetitionId = competitionId;
            return this;
        }

        public Builder withCompetitionRepresentative(Integer competitionRepresentative) {
            mCompetitionRepresentative = competitionRepresentative;
            return this;
        }

        public Builder withCompetitionTypeId(Integer competitionTypeId) {
            mCompetitionTypeId = competitionTypeId;
            return this;
        }

        public Builder withDivisionId(Integer divisionId) {
            mDivisionId = divisionId;
            return this;
        }

        public Builder withManagingAuthorityId(Integer managingAuthorityId) {
            mManagingAuthorityId = managingAuthorityId;
            return this;
        }

        public Builder withTeamId(Integer teamId) {
            mTeamId = teamId;
            return this;
        }


        /**
         * Starts from a copy of an existing request's values, so a caller can change a few fields
         * and build a new request while the original keeps its values.
         */
        public Builder(FilterRequest request) {
            mCompetitionId = request.mCompetitionId;
            mDivisionId = request.mDivisionId;
            mCompetitionTypeId = request.mCompetitionTypeId;
            mCategoryId = request.mCategoryId;
            mCompetitionRepresentative = request.mCompetitionRepresentative;
            mManagingAuthorityId = request.mManagingAuthorityId;
            mTeamId = request.mTeamId;
        }
    }
}
