/*
 * Models one division of a league as Gson reads it. It also travels between Android components as
 * a Parcelable, written and read back field by field in a fixed order. Equality and hash depend
 * only on the division id, so two instances with the same id but different names count as the same
 * division.
 */
package cz.valsaro.florbal.model.response.leagues;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class DivisionResponse implements Parcelable {

	@SerializedName("division_id")
	private Integer	divisionId;

	@SerializedName("division_name")
	private String	divisionName;

	@SerializedName("manual_basket_count")
	private int		manualBasketCount;

	public static final Parcelable.Creator<DivisionResponse>	CREATOR	= new Parcelable.Creator<DivisionResponse>() {

		public DivisionResponse createFromParcel(final Parcel in) {
			return new DivisionResponse(in);
		}

		public DivisionResponse[] newArray(final int size) {
			return new DivisionResponse[size];
		}
	};

	public DivisionResponse() {
	}

	/**
	 * Builds a bare instance carrying only an id. Because equality looks only at the id, this is
	 * enough to compare against or look up a fully parsed division.
	 */
	public DivisionResponse(final Integer divisionId) {

		this.divisionId = divisionId;
	}

	/**
	 * Reads the fields in the same order writeToParcel writes them (id, name, basket count).
	 * Reordering either side alone would shift every value into the wrong field.
	 */
	protected DivisionResponse(final Parcel in) {
		// @formatter:off
		divisionId			= in.readInt();
		divisionName		= in.readString();
		manualBasketCount	= in.readInt();
		// @formatter:on
	}

	@Override
	public boolean equals(final Object o) {

		if (this == o) { return true; }
		if ((o == null) || (getClass() != o.getClass())) { return false; }

		final DivisionResponse that = (DivisionResponse) o;

		return divisionId.equals(that.divisionId);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getDivisionId() {
		return divisionId;
	}

	public String getDivisionName() {
		return divisionName;
	}

	public int getManualBasketCount() {
		return manualBasketCount;
	}

	@Override
	public int hashCode() {
		// The division id itself serves as the hash, which stays consistent with equals comparing
		// only that id.
		return divisionId;
	}

	/**
	 * True when the name is null, empty or only whitespace. For example, "  " trims to "", so the
	 * division counts as empty.
	 */
	public boolean isEmpty() {

		return (TextUtils.isEmpty(divisionName != null ? divisionName.trim() : null));
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// @formatter:off
		dest.writeInt(divisionId);
		dest.writeString(divisionName);
		dest.writeInt(manualBasketCount);
		// @formatter:on
	}
}
