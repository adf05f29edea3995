/*
 * Models one goal in a match as Gson parses it: id, an int flag stored as "home", minute and
 * scorer name fields. It travels between Android components as a Parcelable in a fixed field
 * order. getGoalString formats the goal for display through a string resource.
 */
package cz.valsaro.florbal.model.response.match;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import cz.valsaro.florbal.R;

public class MatchGoalsResponse implements Parcelable {

	@SerializedName("goal_id")
	private int			goalId;

	@SerializedName("home")
	private int			home;

	@SerializedName("minute")
	private int			minute;

	@SerializedName("name")
	private String		name;

	@SerializedName("surname")
	private String		surname;

	@SerializedName("personal_id")
	private String		personalId;

	public static final Parcelable.Creator<MatchGoalsResponse>	CREATOR	= new Parcelable.Creator<MatchGoalsResponse>() {

		public MatchGoalsResponse createFromParcel(final Parcel in) {
			return new MatchGoalsResponse(in);
		}

		public MatchGoalsResponse[] newArray(final int size) {
			return new MatchGoalsResponse[size];
		}
	};

	public MatchGoalsResponse() {
	}

	/**
	 * The read order (goal id, home, minute, name, surname, personal id) must stay the same as in
	 * writeToParcel. Otherwise values shift into the wrong fields.
	 */
	protected MatchGoalsResponse(final Parcel in) {
		goalId		= in.readInt();
		home		= in.readInt();
		minute		= in.readInt();
		name		= in.readString();
		surname		= in.readString();
		personalId	= in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getGoalId() {
		return goalId;
	}

	/**
	 * Fills the match_detail_goal_format resource with minute, name and surname, in that argument
	 * order. The resource's placeholders must accept an int followed by two strings in that
	 * sequence.
	 */
	public String getGoalString(final Context context) {
		return context.getString(R.string.match_detail_goal_format, minute, name, surname);
	}

	public int getHome() {
		return home;
	}

	public int getMinute() {
		return minute;
	}

	public String getName() {
		return name;
	}

	public String getPersonalId() {
		return personalId;
	}

	public String getSurname() {
		return surname;
	}

	/**
	 * Writes the same six fields in the same order the Parcel constructor reads them.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeInt(goalId);
		dest.writeInt(home);
		dest.writeInt(minute);
		dest.writeString(name);
		dest.writeString(surname);
		dest.writeString(personalId);
	}
}
