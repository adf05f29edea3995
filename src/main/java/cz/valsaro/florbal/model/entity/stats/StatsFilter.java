/*
 * Describes which statistics to load: a scope chosen by FilterType, plus the selected StatsEntity
 * and StatsObject. The scope is a league with competition and division, a team, or a
 * representative category. The static factories fill only the ids of their scope through the
 * Builder. The entity and object start null and are set later through the mutable setters, or
 * carried over by the Builder copy constructor. Nullable Integers are parcelled with writeValue
 * and enums as ordinals.
 */
package cz.valsaro.florbal.model.entity.stats;

import android.os.Parcel;
import android.os.Parcelable;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;

public class StatsFilter implements Parcelable {

    private Integer mTeamId;
    private Integer mCompetitionId;
    private Integer mDivisionId;
    private Integer mRepreCategoryId;
    private StatsObject mStatsObject;
    private StatsEntity mStatsEntity;
    private FilterType mFilterType;

    /**
     * Unlike ScheduleFilter.fromLeague, this does not check hasDivision and copies the response's
     * division id as it is.
     */
    public static StatsFilter fromLeague(LeaguePreview leaguePreview) {
        return new StatsFilter.Builder()
                .withCompetitionId(leaguePreview.getLeaguePreviewResponse().getCompetitionId())
                .withDivisionId(leaguePreview.getLeaguePreviewResponse().getDivisionId())
                .withType(FilterType.LEAGUE)
                .build();
    }

    public static StatsFilter fromRepreCategory(Integer categoryId) {
        return new StatsFilter.Builder()
                .withRepreCategoryId(categoryId)
                .withType(FilterType.REPRE)
                .build();
    }

    public static StatsFilter fromTeam(Integer teamId) {
        return new StatsFilter.Builder()
                .withTeamId(teamId)
                .withType(FilterType.TEAM)
                .build();
    }

    public Integer getCompetitionId() {
        return mCompetitionId;
    }

    public Integer getDivisionId() {
        return mDivisionId;
    }

    public FilterType getFilterType() {
        return mFilterType;
    }

    public Integer getRepreCategoryId() {
        return mRepreCategoryId;
    }

    public StatsEntity getStatsEntity() {
        return mStatsEntity;
    }

    public StatsObject getStatsObject() {
        return mStatsObject;
    }

    public Integer getTeamId() {
        return mTeamId;
    }

    /**
     * The two setters change the filter in place, so every holder of a shared instance sees the
     * change; the Builder copy constructor gives an independent copy.
     */
    public void setStatsEntity(StatsEntity statsEntity) {
        mStatsEntity = statsEntity;
    }

    public void setStatsObject(StatsObject statsObject) {
        mStatsObject = statsObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.mTeamId);
        dest.writeValue(this.mCompetitionId);
        dest.writeValue(this.mDivisionId);
        dest.writeValue(this.mRepreCategoryId);
        // Enums go out as their ordinal, or -1 for null, and the reader indexes values() with that
        // number. Reordering or inserting constants in StatsObject, StatsEntity or FilterType
        // therefore changes what earlier parcels decode to.
        dest.writeInt(this.mStatsObject == null ? -1 : this.mStatsObject.ordinal());
        dest.writeInt(this.mStatsEntity == null ? -1 : this.mStatsEntity.ordinal());
        dest.writeInt(this.mFilterType == null ? -1 : this.mFilterType.ordinal());
    }

    private StatsFilter(Builder builder) {
        mTeamId = builder.mTeamId;
        mCompetitionId = builder.mCompetitionId;
        mDivisionId = builder.mDivisionId;
        mRepreCategoryId = builder.mRepreCategoryId;
        mStatsObject = builder.mStatsObject;
        mStatsEntity = builder.mStatsEntity;
        mFilterType = builder.mFilterType;
    }

    /**
     * Reads in the same order writeToParcel wrote and maps -1 back to null; for example, an entity
     * ordinal of 1 restores StatsEntity.GOALIE.
     */
    protected StatsFilter(Parcel in) {
        this.mTeamId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mCompetitionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mDivisionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mRepreCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        int tmpMStatsObject = in.readInt();
        this.mStatsObject = tmpMStatsObject == -1 ? null : StatsObject.values()[tmpMStatsObject];
        int tmpMStatsEntity = in.readInt();
        this.mStatsEntity = tmpMStatsEntity == -1 ? null : StatsEntity.values()[tmpMStatsEntity];
        int tmpMFilterType = in.readInt();
        this.mFilterType = tmpMFilterType == -1 ? null : FilterType.values()[tmpMFilterType];
    }

    public static final Parcelable.Creator<StatsFilter> CREATOR = new Parcelable.Creator<StatsFilter>() {
        @Override
        public StatsFilter createFromParcel(Parcel source) {
            return new StatsFilter(source);
        }

        @Override
        public StatsFilter[] newArray(int size) {
            return new StatsFilter[size];
        }
    };

    /**
     * Parcelled by ordinal, so the order LEAGUE, TEAM, REPRE is part of the parcel format.
     */
    public enum FilterType {
        LEAGUE,
        TEAM,
        REPRE
    }

    /**
     * Only the copy constructor fills the builder's stats object and entity. There are no
     * with-methods for them, so a fresh builder always produces both as null.
     */
    public static final class Builder {

        private Integer mTeamId;
        private Integer mCompetitionId;
        private Integer mDivisionId;
        private Integer mRepreCategoryId;
        private StatsObject mStatsObject;
        private StatsEntity mStatsEntity;
        private FilterType mFilterType;

        public Builder() {
        }

        public StatsFilter build() {
            return new StatsFilter(this);
        }

        public Builder withCompetitionId(Integer competitionId) {
            mCompetitionId = competitionId;
            return this;
        }

        public Builder withDivisionId(Integer divisionId) {
            mDivisionId = divisionId;
            return this;
        }

        public Builder withRepreCategoryId(Integer repreCategoryId) {
            mRepreCategoryId = repreCategoryId;
            return this;
        }

        public Builder withTeamId(Integer teamId) {
            mTeamId = teamId;
            return this;
        }

        public Builder withType(FilterType filterType) {
            mFilterType = filterType;
            return this;
        }

        /**
         * Copies every field, including the current selection, so the filter built from it is
         * separate and later setter calls on the original do not affect it.
         */
        public Builder(StatsFilter statsFilter) {
            mTeamId = statsFilter.mTeamId;
            mCompetitionId = statsFilter.mCompetitionId;
            mDivisionId = statsFilter.mDivisionId;
            mRepreCategoryId = statsFilter.mRepreCategoryId;
            mStatsObject = statsFilter.mStatsObject;
            mStatsEntity = statsFilter.mStatsEntity;
            mFilterType = statsFilter.mFilterType;
        }
    }
}
