/*
 * Holds the full state of one match as Gson parses it: the two teams, goal totals per period,
 * arena, date-time, the list of goals, links, and the current phase as an enum. Derived values
 * come from getters: the remainder of goals after regulation periods, a default phase when none
 * was parsed, and an approval flag from an int. The object passes between Android components as a
 * Parcelable, written and read in one long fixed field order. Nullable values such as the date and
 * phase are encoded with -1 as a null marker.
 */
package cz.valsaro.florbal.model.response.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class MatchResponse implements Parcelable {

	/**
	 * Maps the match-phase strings from JSON to constants through SerializedName. The server uses
	 * two styles: "ONLINE_..." codes for a running part and readable "After ..." text for breaks
	 * and the end.
	 */
	public enum ActualPeriod {

		@SerializedName("Planned")
		PLANNED,

		@SerializedName("ONLINE_PERIOD1")
		FIRST_PERIOD,

		@SerializedName("After 1. period")
		AFTER_1_PERIOD,

		@SerializedName("ONLINE_PERIOD2")
		SECOND_PERIOD,

		@SerializedName("After 2. period")
		AFTER_2_PERIOD,

		@SerializedName("ONLINE_PERIOD3")
		THIRD_PERIOD,

		@SerializedName("After 3. period")
		AFTER_3_PERIOD,

		@SerializedName("ONLINE_OVERTIME")
		OVERTIME,

		@SerializedName("After overtime")
		AFTER_OVERTIME,

		@SerializedName("ONLINE_SHOTOUTS")
		SHOOTOUTS,

		@SerializedName("After penalty shots")
		AFTER_SHOOTOUTS,

		@SerializedName("End")
		END,

		/**
		 * Has no JSON name. It is never produced by parsing, and getActualPeriod returns it in
		 * place of a null field.
		 */
		UNKNOWN
	}

	/**
	 * Stays null when the JSON lacks the key or holds a string that matches none of the annotated
	 * names. The getter hides that null.
	 */
	@SerializedName("actual_period")
	private ActualPeriod		actualPeriod;

	@SerializedName("after_overtime")
	private int					afterOvertime;

	@SerializedName("after_shootouts")
	private int					afterShootouts;

	@SerializedName("arena_name")
	private String				arenaName;

	@SerializedName("away_goals")
	private int					awayGoals;

	@SerializedName("away_goals_1st_period")
	private int awayGoals1stPeriod;

	@SerializedName("away_goals_2nd_period")
	private int awayGoals2ndPeriod;

	@SerializedName("away_goals_3rd_period")
	private int awayGoals3rdPeriod;

	@SerializedName("away_logo_filename")
	private String				awayLogoFilename;

	@SerializedName("away_team_id")
	private int					awayTeamId;

	@SerializedName("away_team_name")
	private String				awayTeamName;

	@SerializedName("change")
	private String change;

	@SerializedName("competition_name")
	private String competitionName;

	@SerializedName("competition_order")
	private String competitionOrder;

	@SerializedName("home_goals")
	private int					homeGoals;

	@SerializedName("home_goals_1st_period")
	private int homeGoals1stPeriod;

	@SerializedName("home_goals_2nd_period")
	private int homeGoals2ndPeriod;

	@SerializedName("home_goals_3rd_period")
	private int homeGoals3rdPeriod;

	@SerializedName("home_logo_filename")
	private String				homeLogoFilename;

	@SerializedName("home_team_id")
	private int					homeTeamId;

	@SerializedName("home_team_name")
	private String				homeTeamName;

	@SerializedName("match_code")
	private String				matchCode;

	/**
	 * Gson turns the JSON value into a Date using whatever date format the Gson instance is
	 * configured with.
	 */
	@SerializedName("match_datetime")
	private Date				matchDatetime;

	@SerializedName("match_goals")
	private List<MatchGoalsResponse>	goals;

	@SerializedName("match_label")
	private String matchLabel;

	@SerializedName("match_id")
	private int					matchId;

	@SerializedName("match_record_id")
	private int					matchRecordId;

	@SerializedName("online")
	private int					online;

	@SerializedName("report_approved")
	private int	reportApproved;

	@SerializedName("round")
	private int round;

	@SerializedName("show_score")
	private int					showScore;

	@SerializedName("ticket_link")
	private String ticketLink;

	@SerializedName("tournament_id")
	private int tournamentId;

	@SerializedName("tournament_name")
	private String tournamentName;

	@SerializedName("video_link")
	private String videoLink;

	public static final Parcelable.Creator<MatchResponse> CREATOR = new Parcelable.Creator<MatchResponse>() {

		@Override
		public MatchResponse createFromParcel(final Parcel in) {
			return new MatchResponse(in);
		}

		@Override
		public MatchResponse[] newArray(final int size) {
			return new MatchResponse[size];
		}
	};

	/**
	 * No-argument constructor that Gson can use when building instances from JSON.
	 */
	public MatchResponse() {
	}

	/**
	 * Reads fields in the exact order writeToParcel writes them, which is not the order of the
	 * declarations. Any new field must be inserted at the same position on both sides.
	 */
	protected MatchResponse(final Parcel in) {
		// @formatter:off
		matchId                 = in.readInt();
		awayGoals               = in.readInt();
		homeGoals               = in.readInt();
		showScore               = in.readInt();
		awayTeamName            = in.readString();
		arenaName               = in.readString();
		// The date comes in as epoch milliseconds, with -1 standing for a null date.
		final long tmpMatchDatetime = in.readLong();
		matchDatetime           = (tmpMatchDatetime == -1) ? null : new Date(tmpMatchDatetime);
		homeTeamName            = in.readString();
		awayTeamId              = in.readInt();
		online                  = in.readInt();
		afterOvertime           = in.readInt();
		videoLink               = in.readString();
		matchRecordId           = in.readInt();
		change                  = in.readString();
		reportApproved          = in.readInt();
		matchCode               = in.readString();
		homeTeamId              = in.readInt();
		afterShootouts          = in.readInt();
		homeLogoFilename        = in.readString();
		awayLogoFilename        = in.readString();
		homeGoals1stPeriod      = in.readInt();
		homeGoals2ndPeriod      = in.readInt();
		homeGoals3rdPeriod      = in.readInt();
		awayGoals1stPeriod      = in.readInt();
		awayGoals2ndPeriod      = in.readInt();
		awayGoals3rdPeriod      = in.readInt();
		// Rebuilds the goal list from the typed list written on the other side, using the goal
		// class's own Parcelable creator.
		goals               = in.createTypedArrayList(MatchGoalsResponse.CREATOR);
		tournamentId            = in.readInt();
		round                   = in.readInt();
		competitionName         = in.readString();
		tournamentName          = in.readString();
		matchLabel              = in.readString();
		// The phase is carried as its ordinal, and -1 means null. For example, 2 reads back as
		// AFTER_1_PERIOD. This ties both sides to the declared constant order of the enum.
		final int tmpActualPeriod = in.readInt();
		actualPeriod            = ((tmpActualPeriod == -1) ? null : ActualPeriod.values()[tmpActualPeriod]);
		competitionOrder        = in.readString();
		ticketLink              = in.readString();
		// @formatter:on
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Never returns null: a missing or unmatched phase comes back as UNKNOWN, so callers can
	 * switch over the result directly.
	 */
	public ActualPeriod getActualPeriod() {
		return (actualPeriod != null) ? actualPeriod : ActualPeriod.UNKNOWN;
	}

	public int getAfterOvertime() {
		return afterOvertime;
	}

	public int getAfterShootouts() {
		return afterShootouts;
	}

	public String getArenaName() {
		return arenaName;
	}

	public int getAwayGoals() {
		return awayGoals;
	}

	public int getAwayGoals1stPeriod() {
		return awayGoals1stPeriod;
	}

	public int getAwayGoals2ndPeriod() {
		return awayGoals2ndPeriod;
	}

	public int getAwayGoals3rdPeriod() {
		return awayGoals3rdPeriod;
	}

	/**
	 * Goals not counted in the three regulation periods. For example, a total of 5 with periods 1,
	 * 2 and 1 gives 5 - 4 = 1. It equals 0 when the period scores add up to the total.
	 */
	public int getAwayGoalsOt() {
		return awayGoals - (awayGoals1stPeriod + awayGoals2ndPeriod + awayGoals3rdPeriod);
	}

	public String getAwayLogoFilename() {
		return awayLogoFilename;
	}

	public int getAwayTeamId() {
		return awayTeamId;
	}

	public String getAwayTeamName() {
		return awayTeamName;
	}

	public String getChange() {
		return change;
	}

	public String getCompetitionName() {
		return competitionName;
	}

	public String getCompetitionOrder() {
		return competitionOrder;
	}

	public List<MatchGoalsResponse> getGoals() {
		return goals;
	}

	public int getHomeGoals() {
		return homeGoals;
	}

	public int getHomeGoals1stPeriod() {
		return homeGoals1stPeriod;
	}

	public int getHomeGoals2ndPeriod() {
		return homeGoals2ndPeriod;
	}

	public int getHomeGoals3rdPeriod() {
		return homeGoals3rdPeriod;
	}

	/**
	 * Same remainder for the home side. A total of 3 with periods 0, 1 and 2 gives 0.
	 */
	public int getHomeGoalsOt() {
		return homeGoals - (homeGoals1stPeriod + homeGoals2ndPeriod + homeGoals3rdPeriod);
	}

	public String getHomeLogoFilename() {
		return homeLogoFilename;
	}

	public int getHomeTeamId() {
		return homeTeamId;
	}

	public String getHomeTeamName() {
		return homeTeamName;
	}

	public String getMatchCode() {
		return matchCode;
	}

	public Date getMatchDatetime() {

		return matchDatetime;
	}

	public int getMatchId() {
		return matchId;
	}

	public String getMatchLabel() { return matchLabel; }

	public int getMatchRecordId() {
		return matchRecordId;
	}

	public int getOnline() {
		return online;
	}

	public int getRound() {
		return round;
	}

	public int getShowScore() {
		return showScore;
	}

	public String getTicketLink() {
		return ticketLink;
	}

	public int getTournamentId() {
		return tournamentId;
	}

	public String getTournamentName() {
		return tournamentName;
	}

	public String getVideoLink() {
		return videoLink;
	}

	/**
	 * Only the value 1 counts as approved. Any other number, including 0, gives false.
	 */
	public boolean isReportApproved() {
		return (reportApproved == 1);
	}

	/**
	 * Writes fields in the same order the Parcel constructor reads them. The date, goal list and
	 * phase need special encoding; the rest are plain ints and strings.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {

		// @formatter:off
		dest.writeInt(matchId);
		dest.writeInt(awayGoals);
		dest.writeInt(homeGoals);
		dest.writeInt(showScore);
		dest.writeString(awayTeamName);
		dest.writeString(arenaName);
		// Stores the date as epoch milliseconds, or -1 when it is null, which the reader turns
		// back into null.
		dest.writeLong((matchDatetime == null) ? -1 : matchDatetime.getTime());
		dest.writeString(homeTeamName);
		dest.writeInt(awayTeamId);
		dest.writeInt(online);
		dest.writeInt(afterOvertime);
		dest.writeString(videoLink);
		dest.writeInt(matchRecordId);
		dest.writeString(change);
		dest.writeInt(reportApproved);
		dest.writeString(matchCode);
		dest.writeInt(homeTeamId);
		dest.writeInt(afterShootouts);
		dest.writeString(homeLogoFilename);
		dest.writeString(awayLogoFilename);
		dest.writeInt(homeGoals1stPeriod);
		dest.writeInt(homeGoals2ndPeriod);
		dest.writeInt(homeGoals3rdPeriod);
		dest.writeInt(awayGoals1stPeriod);
		dest.writeInt(awayGoals2ndPeriod);
		dest.writeInt(awayGoals3rdPeriod);
		dest.writeTypedList(goals);
		dest.writeInt(tournamentId);
		dest.writeInt(round);
		dest.writeString(competitionName);
		dest.writeString(tournamentName);
		dest.writeString(matchLabel);
		// The phase goes out as its ordinal, or -1 for null. The field is written directly, not
		// through getActualPeriod, so a null phase stays null after unparceling instead of
		// becoming UNKNOWN.
		dest.writeInt((actualPeriod == null) ? -1 : actualPeriod.ordinal());
		dest.writeString(competitionOrder);
		dest.writeString(ticketLink);
		// @formatter:on
	}
}
