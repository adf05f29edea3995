/*
 * Describes one competition (league) as Gson parses it, including the list of divisions it
 * contains and an optional selected division. leaguesByDivision splits a league with several
 * divisions into one copy per division, each with its own division set. Those copies differ only
 * in that field. equals and hashCode therefore use just the short competition code plus the
 * selected division. Instances cross Android components as Parcelables, written and read in one
 * fixed field order that both sides must keep.
 */
package cz.valsaro.florbal.model.response.leagues;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import cz.valsaro.florbal.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class LeaguePreviewResponse implements Parcelable {

	@SerializedName("competition_id")
	private int					competitionId;

	@SerializedName("competition_code_short")
	private String					competitionCodeShort;

	@SerializedName("competition_type_name")
	private String					competitionTypeName;

	/**
	 * Boxed so that a missing value stays null instead of becoming 0. The parcel code uses
	 * writeValue and readValue to carry that null across.
	 */
	@SerializedName("competition_type_id")
	private Integer					competitionTypeId;

	@SerializedName("competition_name")
	private String					competitionName;

	@SerializedName("competition_name_short")
	private String					competitionNameShort;

	@SerializedName("current_round")
	private int						currentRound;

	@SerializedName("show_results")
	private int						showResults;

	@SerializedName("manual_kvb")
	private int						manualKvb;

	@SerializedName("divisions")
	private List<DivisionResponse>	divisions;

	/**
	 * Has no SerializedName. leaguesByDivision sets it on each per-division copy, and it takes
	 * part in equals, hashCode and getDivisionId.
	 */
	private DivisionResponse		division;

	public static final Parcelable.Creator<LeaguePreviewResponse> CREATOR = new Parcelable.Creator<LeaguePreviewResponse>() {

		public LeaguePreviewResponse createFromParcel(final Parcel in) {
			return new LeaguePreviewResponse(in);
		}

		public LeaguePreviewResponse[] newArray(final int size) {
			return new LeaguePreviewResponse[size];
		}
	};

	public LeaguePreviewResponse() {
	}

	/**
	 * Copy constructor
	 *
	 * @param league League to copy
	 */
	public LeaguePreviewResponse(final LeaguePreviewResponse league) {
		// @formatter:off
		competitionId			= league.competitionId;
		// Field-by-field shallow copy. The divisions list and the division object are shared by
		// reference with the source, so changes made to the list through one instance show in the
		// other.
		competitionCodeShort	= league.competitionCodeShort;
		competitionTypeName		= league.competitionTypeName;
		competitionTypeId		= league.competitionTypeId;
		competitionName			= league.competitionName;
		competitionNameShort	= league.competitionNameShort;
		currentRound			= league.currentRound;
		showResults				= league.showResults;
		manualKvb				= league.manualKvb;
		divisions				= league.divisions;
		division				= league.division;
		// @formatter:on
	}

	/**
	 * The field order here must match writeToParcel exactly. The nullable type id, the typed
	 * division list and the nested division each use the matching read call for how they were
	 * written.
	 */
	protected LeaguePreviewResponse(final Parcel in) {
		// @formatter:off
		competitionId			= in.readInt();
		competitionCodeShort	= in.readString();
		competitionTypeName		= in.readString();
		competitionTypeId		= (Integer) in.readValue(Integer.class.getClassLoader());
		competitionName			= in.readString();
		competitionNameShort	= in.readString();
		currentRound			= in.readInt();
		showResults				= in.readInt();
		manualKvb				= in.readInt();
		divisions				= in.createTypedArrayList(DivisionResponse.CREATOR);
		// Reads back the division written by writeParcelable, including the null written when no
		// division was selected.
		division				= in.readParcelable(DivisionResponse.class.getClassLoader());
		// @formatter:on
	}

	@Override
	public boolean equals(final Object o) {

		if (this == o) { return true; }
		if ((o == null) || (getClass() != o.getClass())) { return false; }

		final LeaguePreviewResponse that = (LeaguePreviewResponse) o;

		// Two leagues are equal when their short codes match and their selected divisions match,
		// both null-aware. Divisions themselves compare by id. So per-division copies of the same
		// league differ, while a copy with a different name but the same code and division id is
		// equal.
		return ((competitionCodeShort != null) ? competitionCodeShort.equals(that.competitionCodeShort) : (that.competitionCodeShort == null)) && ((division != null) ? division.equals(that.division) : (that.division == null));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getCompetitionCodeShort() {
		return competitionCodeShort;
	}

	public int getCompetitionId() {
		return competitionId;
	}

	public String getCompetitionName() {
		return competitionName;
	}

	public String getCompetitionNameShort() {
		return competitionNameShort;
	}

	public Integer getCompetitionTypeId() {
		return competitionTypeId;
	}

	public String getCompetitionTypeName() {
		return competitionTypeName;
	}

	public int getCurrentRound() {
		return currentRound;
	}

	public DivisionResponse getDivision() {
		return division;
	}

	/**
	 * Returns null when no division is selected, so callers must handle a null Integer rather than
	 * expect 0.
	 */
	public Integer getDivisionId() {

		if (hasDivision()) { return division.getDivisionId(); }
		return null;
	}

	public List<DivisionResponse> getDivisions() {
		return divisions;
	}

	public int getManualKvb() {
		return manualKvb;
	}

	public int getShowResults() {
		return showResults;
	}

	public boolean hasDivision() {
		return (division != null);
	}

	@Override
	public int hashCode() {

		// Combines the two fields used by equals. For example, a code hash of h and a division
		// with id 5 give 31 * h + 5, and a null code with no division gives 0.
		int result = (competitionCodeShort != null) ? competitionCodeShort.hashCode() : 0;

		result = (31 * result) + ((division != null) ? division.hashCode() : 0);

		return result;
	}

	/**
	 * Expands a league into one entry per division when it has more than one. For three divisions,
	 * the result holds three new copies, each with one division set and the rest shared with this
	 * league. With one division or none, the result holds only this same instance, not a copy, and
	 * its division field is left untouched.
	 */
	public List<LeaguePreviewResponse> leaguesByDivision() {

		final List<LeaguePreviewResponse> result = new ArrayList<>();

		if (CollectionUtils.hasItems(divisions) && (divisions.size() > 1)) {

			for (final DivisionResponse division : divisions) {

				// A copy is needed for each division, because setting the division on this
				// instance would overwrite it for every entry.
				final LeaguePreviewResponse leaguePreviewResponse = new LeaguePreviewResponse(this);

				leaguePreviewResponse.setDivision(division);
				result.add(leaguePreviewResponse);
			}
		} else {
			result.add(this);
		}

		return result;
	}

	public void setCompetitionCodeShort(final String competitionCodeShort) {
		this.competitionCodeShort = competitionCodeShort;
	}

	public void setDivision(final DivisionResponse division) {
		this.division = division;
	}

	/**
	 * Writes fields in the exact order the Parcel constructor reads them. Any new field must be
	 * added at the same position in both places.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// @formatter:off
		dest.writeInt(competitionId);
		dest.writeString(competitionCodeShort);
		dest.writeString(competitionTypeName);
		// writeValue records the Integer together with a type marker, so a null type id survives
		// the round trip.
		dest.writeValue(competitionTypeId);
		dest.writeString(competitionName);
		dest.writeString(competitionNameShort);
		dest.writeInt(currentRound);
		dest.writeInt(showResults);
		dest.writeInt(manualKvb);
		dest.writeTypedList(divisions);
		dest.writeParcelable(division, flags);
		// @formatter:on
	}
}
