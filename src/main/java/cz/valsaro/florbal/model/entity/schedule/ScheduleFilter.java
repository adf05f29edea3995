/*
 * Wraps a FilterRequest, which the constructor builds once from a filter type, an id and an
 * optional division. The static factories fix the type for leagues, representative categories and
 * teams, so callers need not know which request fields each type fills. Parcelling writes only the
 * nested request, and the Parcel constructor restores it with FilterRequest's class loader.
 */
package cz.valsaro.florbal.model.entity.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;

public class ScheduleFilter implements Parcelable {

    private FilterRequest mFilterRequest;

    public ScheduleFilter(FilterType type, Integer id) {
        mFilterRequest = FilterRequest.fromSchedule(type, id);
    }

    public ScheduleFilter(FilterType type, Integer id, Integer division) {
        mFilterRequest = FilterRequest.fromSchedule(type, id, division);
    }

    public static ScheduleFilter fromLeague(LeaguePreview preview) {
        // The division goes into the request only when the league reports one; otherwise the
        // two-argument constructor builds a competition-only request.
        if (preview.hasDivision()) {
            return new ScheduleFilter(FilterType.COMPETITION, preview.getLeaguePreviewResponse()
                    .getCompetitionId(), preview.getLeaguePreviewResponse().getDivisionId());
        } else {
            return new ScheduleFilter(FilterType.COMPETITION, preview.getLeaguePreviewResponse()
                    .getCompetitionId());
        }
    }

    /**
     * The category id ends up as categoryId, and FilterRequest.fromSchedule adds the
     * representative marker and the fixed competition type id.
     */
    public static ScheduleFilter fromRepre(Integer repreCategory) {
        return new ScheduleFilter(FilterType.COMPETITION_REPRESENTATIVE, repreCategory);
    }

    public static ScheduleFilter fromTeam(Integer teamId) {
        return new ScheduleFilter(FilterType.TEAM_ID, teamId);
    }

    public FilterRequest getFilterRequest() {
        return mFilterRequest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mFilterRequest, flags);
    }

    protected ScheduleFilter(Parcel in) {
        this.mFilterRequest = in.readParcelable(FilterRequest.class.getClassLoader());
    }

    public static final Parcelable.Creator<ScheduleFilter> CREATOR = new Parcelable.Creator<ScheduleFilter>() {
        @Override
        public ScheduleFilter createFromParcel(Parcel source) {
            return new ScheduleFilter(source);
        }

        @Override
        public ScheduleFilter[] newArray(int size) {
            return new ScheduleFilter[size];
        }
    };

    public enum FilterType {
        COMPETITION,
        COMPETITION_TYPE_ID,
        COMPETITION_REPRESENTATIVE,
        MANAGING_AUTHORITY_ID,
        TEAM_ID
    }
}
