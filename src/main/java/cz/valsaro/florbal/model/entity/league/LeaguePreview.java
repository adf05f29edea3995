/*
 * Wraps a league response for spinners and Parcel transfer, adding a favourite flag and a
 * superstructure list that are set after construction. Most derived values branch on hasDivision:
 * with a division, the full name, persistent id and basket division id use it. Without one, they
 * fall back to the competition alone or to the first listed division. equals and hashCode look
 * only at the wrapped response.
 */
package cz.valsaro.florbal.model.entity.league;

import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.model.response.leagues.DivisionResponse;
import cz.valsaro.florbal.model.response.leagues.LeaguePreviewResponse;
import cz.valsaro.florbal.model.response.playoff.superstructures.SuperStructuresResponse;
import cz.valsaro.florbal.model.spinner.SpinnerItem;
import cz.valsaro.florbal.util.CollectionUtils;

import java.util.List;

public class LeaguePreview implements SpinnerItem, Parcelable {

    /**
     * Joins the short code and division id in getPersistentId, and marks where
     * getPersistentIdWithoutDivision cuts.
     */
    public static final String DIVISION_SEPARATOR = "_";
    public static final Integer BASKET_TYPE_ID = 4; //competition type id of basket leagues

    private final LeaguePreviewResponse mLeaguePreviewResponse;
    /**
     * Neither this list nor the favourite flag takes part in equals or hashCode.
     */
    private List<SuperStructuresResponse> mSuperStructures;
    private boolean mIsFavourite;

    public LeaguePreview(LeaguePreviewResponse leaguePreviewResponse) {
        mLeaguePreviewResponse = leaguePreviewResponse;
    }

    /**
     * Builds a response holding only the short code and, when divisionId is non-null, a division
     * carrying that id.
     */
    public LeaguePreview(String competitionCodeShort, Integer divisionId) {
        mLeaguePreviewResponse = new LeaguePreviewResponse();
        mLeaguePreviewResponse.setCompetitionCodeShort(competitionCodeShort);
        if (divisionId != null) {
            mLeaguePreviewResponse.setDivision(new DivisionResponse(divisionId));
        }
    }

    /**
     * Uses the own division id when present. Otherwise it takes the id of the first entry in the
     * divisions list, or 0 when that list has no items.
     */
    public Integer getBasketDivisionId() {
        if (hasDivision()) {
            return mLeaguePreviewResponse.getDivisionId();
        } else {
            return CollectionUtils.hasItems(mLeaguePreviewResponse.getDivisions()) ?
                    Stream.of(mLeaguePreviewResponse.getDivisions())
                            .map(DivisionResponse::getDivisionId)
                            .findFirst()
                            .get()
                    : Integer.valueOf(0);
        }
    }

    /**
     * With a division, the competition name and division name are combined through the
     * leagues_division_format string resource.
     */
    public String getLeagueFullName() {
        if (hasDivision()) {
            final String divisionName = mLeaguePreviewResponse.getDivision().getDivisionName();
            return Application.getInstance().getString(
                    R.string.leagues_division_format,
                    mLeaguePreviewResponse.getCompetitionName(),
                    divisionName);
        } else {
            return mLeaguePreviewResponse.getCompetitionName();
        }
    }

    public LeaguePreviewResponse getLeaguePreviewResponse() {
        return mLeaguePreviewResponse;
    }

    /**
     * Reads straight from getDivision() without checking hasDivision first.
     */
    public int getManualBasketCount() {
        return mLeaguePreviewResponse.getDivision().getManualBasketCount();
    }

    /**
     * For short code "X1" and division 12 this gives "X1_12"; without a division it gives just
     * "X1".
     */
    public String getPersistentId() {
        return hasDivision() ?
                mLeaguePreviewResponse.getCompetitionCodeShort() + DIVISION_SEPARATOR + mLeaguePreviewResponse.getDivisionId() :
                mLeaguePreviewResponse.getCompetitionCodeShort();
    }

    /**
     * Cuts at the first separator, so "X1_12" becomes "X1". A separator at index 0 or none at all
     * returns the whole id, and a code that itself contains "_" is cut inside the code.
     */
    public String getPersistentIdWithoutDivision() {
        final String persistentId = getPersistentId();
        final int firstIndex = persistentId.indexOf(DIVISION_SEPARATOR);
        return firstIndex > 0 ? persistentId.substring(0, firstIndex) : persistentId;
    }

    @Override
    public String getSpinnerText() {
        return getLeagueFullName();
    }

    public List<SuperStructuresResponse> getSuperStructures() {
        return mSuperStructures;
    }

    public boolean hasDivision() {
        return mLeaguePreviewResponse.hasDivision();
    }

    /**
     * Only a value of exactly 1 counts as visible.
     */
    public boolean hasResultsVisible() {
        return mLeaguePreviewResponse.getShowResults() == 1;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: only the wrapped response matters, so two previews differing
        // only in favourite flag or superstructures hash and compare equal.
        return mLeaguePreviewResponse != null ? mLeaguePreviewResponse.hashCode() : 0;
    }

    public boolean isBasketLeague() {
        // The null check comes first, and equals compares the Integer ids by value rather than by
        // reference.
        return mLeaguePreviewResponse.getCompetitionTypeId() != null
                && mLeaguePreviewResponse.getCompetitionTypeId().equals(BASKET_TYPE_ID);
    }

    public boolean isFavourite() {
        return mIsFavourite;
    }

    public boolean isManualBasketLeague() {
        // Only a value of exactly 1 marks a manual basket league.
        return mLeaguePreviewResponse.getManualKvb() == 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LeaguePreview that = (LeaguePreview) o;

        return mLeaguePreviewResponse != null ? mLeaguePreviewResponse.equals(that.mLeaguePreviewResponse) : that.mLeaguePreviewResponse == null;
    }

    public void setFavourite(boolean favourite) {
        mIsFavourite = favourite;
    }

    public void setSuperStructures(List<SuperStructuresResponse> superStructures) {
        mSuperStructures = superStructures;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is response, superstructure list, then favourite byte; the Parcel
        // constructor reads in this same order.
        dest.writeParcelable(this.mLeaguePreviewResponse, flags);
        dest.writeTypedList(this.mSuperStructures);
        dest.writeByte(this.mIsFavourite ? (byte) 1 : (byte) 0);
    }

    protected LeaguePreview(Parcel in) {
        this.mLeaguePreviewResponse = in.readParcelable(LeaguePreviewResponse.class.getClassLoader());
        // Reads the list written by writeTypedList using the superstructure CREATOR for each
        // element.
        this.mSuperStructures = in.createTypedArrayList(SuperStructuresResponse.CREATOR);
        this.mIsFavourite = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LeaguePreview> CREATOR = new Parcelable.Creator<LeaguePreview>() {
        @Override
        public LeaguePreview createFromParcel(Parcel source) {
            return new LeaguePreview(source);
        }

        @Override
        public LeaguePreview[] newArray(int size) {
            return new LeaguePreview[size];
        }
    };
}
