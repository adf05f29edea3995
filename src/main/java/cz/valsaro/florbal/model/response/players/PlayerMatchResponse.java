/*
 * Maps one per-match statistics record for a player, as Gson parses it from JSON, into a flat
 * read-only bean: match and score data for both teams with their clubs and logos, competition,
 * category, division and season context, the player's personal and position data, and numeric
 * per-match counters. Gson writes the private fields by reflection, and the class exposes only
 * getters, so callers get no way to change a parsed instance. Most numbers are primitives, so a
 * key that is absent or null in the JSON leaves the field at 0 or 0.0, which cannot be told apart
 * from a real zero.
 */
package cz.valsaro.florbal.model.response.players;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PlayerMatchResponse {
    @SerializedName("A")
    private int a;
    @SerializedName("away_logo_filename")
    private String awayLogoFilename;
    /**
     * Scores are primitive ints, so a null score reads as 0 and a result of 0:0 cannot be told
     * apart from a missing one.
     */
    @SerializedName("away_score")
    private int awayScore;
    @SerializedName("away_team_club_id")
    private int awayTeamClubId;
    @SerializedName("away_team_club_name")
    private String awayTeamClubName;
    @SerializedName("away_team_club_slug")
    private String awayTeamClubSlug;
    @SerializedName("away_team_id")
    private int awayTeamId;
    @SerializedName("away_team_name")
    private String awayTeamName;
    @SerializedName("away_team_name_en")
    private String awayTeamNameEn;
    @SerializedName("B")
    private int b;
    /**
     * The birth date stays a raw string; unlike matchDatetime it is not converted to a Date.
     */
    @SerializedName("birth_date")
    private String birthDate;
    @SerializedName("BO")
    private int bo;
    @SerializedName("BVO")
    private int bvo;
    @SerializedName("BVP")
    private int bvp;
    @SerializedName("cas")
    private int cas;
    @SerializedName("category_id")
    private int categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("CK1")
    private int ck1;
    @SerializedName("CK2")
    private int ck2;
    @SerializedName("CK3")
    private int ck3;
    @SerializedName("competition_id")
    private int competitionId;
    @SerializedName("competition_name")
    private String competitionName;
    @SerializedName("competition_name_short")
    private String competitionNameShort;
    @SerializedName("competition_representative")
    private int competitionRepresentative;
    @SerializedName("competition_show_results")
    private int competitionShowResults;
    @SerializedName("competition_type_id")
    private int competitionTypeId;
    /**
     * divisionId is a String, unlike the other ids here; Gson reads a numeric JSON value into it
     * as its text, so comparing it with an int id needs parsing first.
     */
    @SerializedName("division_id")
    private String divisionId;
    @SerializedName("division_name")
    private String divisionName;
    @SerializedName("FO_minus_points")
    private int foMinusPoints;
    @SerializedName("FO_plus_minus_points")
    private int foPlusMinusPoints;
    @SerializedName("FO_plus_points")
    private int foPlusPoints;
    /**
     * This field, the other *_proc fields and min are doubles, so fractional JSON numbers are
     * kept; a missing key gives 0.0.
     */
    @SerializedName("FO_proc")
    private double foProc;
    @SerializedName("fullname")
    private String fullname;
    @SerializedName("home")
    private int home;
    @SerializedName("home_logo_filename")
    private String homeLogoFilename;
    @SerializedName("home_score")
    private int homeScore;
    @SerializedName("home_team_club_id")
    private int homeTeamClubId;
    @SerializedName("home_team_club_name")
    private String homeTeamClubName;
    @SerializedName("home_team_club_slug")
    private String homeTeamClubSlug;
    @SerializedName("home_team_id")
    private int homeTeamId;
    @SerializedName("home_team_name")
    private String homeTeamName;
    @SerializedName("home_team_name_en")
    private String homeTeamNameEn;
    /**
     * The record's own id is a String while matchId and playerId are ints; a numeric JSON id is
     * accepted here and kept as text.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("KB")
    private int kb;
    /**
     * Keys that are bare digits cannot be Java identifiers, so these three bind to m10, m2 and m5,
     * and the getters keep those names.
     */
    @SerializedName("10")
    private int m10;
    @SerializedName("2")
    private int m2;
    @SerializedName("5")
    private int m5;
    /**
     * Gson turns this value into a Date using the date format or adapter set on the Gson instance
     * that parses it; a value it cannot parse makes the whole parse fail with an exception, not
     * just this field.
     */
    @SerializedName("match_datetime")
    private Date matchDatetime;
    /**
     * The end time is left as text, so it is never checked during parsing and must be parsed
     * separately before it can be compared with matchDatetime.
     */
    @SerializedName("match_datetime_end")
    private String matchDatetimeEnd;
    /**
     * matchId and matchRecordId come from separate keys and hold separate values, so one cannot
     * stand in for the other in lookups.
     */
    @SerializedName("match_id")
    private int matchId;
    @SerializedName("match_record_id")
    private int matchRecordId;
    @SerializedName("min")
    private double min;
    @SerializedName("minus_points")
    private int minusPoints;
    @SerializedName("name")
    private String name;
    @SerializedName("nationality")
    private String nationality;
    @SerializedName("nationality_id")
    private int nationalityId;
    /**
     * String fields such as personalId and photoFilename are null when their key is missing,
     * whereas the int fields fall back to 0.
     */
    @SerializedName("personal_id")
    private String personalId;
    @SerializedName("photo_filename")
    private String photoFilename;
    @SerializedName("player_id")
    private int playerId;
    @SerializedName("plus_minus_points")
    private int plusMinusPoints;
    @SerializedName("plus_points")
    private int plusPoints;
    @SerializedName("position_abbr")
    private String positionAbbr;
    @SerializedName("position_name")
    private String positionName;
    @SerializedName("S")
    private int s;
    @SerializedName("S_proc")
    private double sProc;
    /**
     * Like every int here, seasonId is 0 when the key is absent or null, so a 0 season may mean
     * "not sent" as well as a real 0.
     */
    @SerializedName("season_id")
    private int seasonId;
    @SerializedName("shoots")
    private String shoots;
    @SerializedName("St")
    private int st;
    @SerializedName("superstructure_id")
    private int superstructureId;
    @SerializedName("superstructure_name")
    private String superstructureName;
    @SerializedName("surname")
    private String surname;
    @SerializedName("TM")
    private int tm;
    @SerializedName("ZA_proc")
    private double zaProc;


    /**
     * The getters return the parsed values as they are; there are no setters or constructor
     * parameters, so values only ever come from deserialization.
     */
    public int getA() {
        return a;
    }

    public String getAwayLogoFilename() {
        return awayLogoFilename;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public int getAwayTeamClubId() {
        return awayTeamClubId;
    }

    public String getAwayTeamClubName() {
        return awayTeamClubName;
    }

    public String getAwayTeamClubSlug() {
        return awayTeamClubSlug;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getAwayTeamNameEn() {
        return awayTeamNameEn;
    }

    public int getB() {
        return b;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public int getBo() {
        return bo;
    }

    public int getBvo() {
        return bvo;
    }

    public int getBvp() {
        return bvp;
    }

    public int getCas() {
        return cas;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCk1() {
        return ck1;
    }

    public int getCk2() {
        return ck2;
    }

    public int getCk3() {
        return ck3;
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

    public int getCompetitionRepresentative() {
        return competitionRepresentative;
    }

    public int getCompetitionShowResults() {
        return competitionShowResults;
    }

    public int getCompetitionTypeId() {
        return competitionTypeId;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public int getFoMinusPoints() {
        return foMinusPoints;
    }

    public int getFoPlusMinusPoints() {
        return foPlusMinusPoints;
    }

    public int getFoPlusPoints() {
        return foPlusPoints;
    }

    public double getFoProc() {
        return foProc;
    }

    public String getFullname() {
        return fullname;
    }

    public int getHome() {
        return home;
    }

    public String getHomeLogoFilename() {
        return homeLogoFilename;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public int getHomeTeamClubId() {
        return homeTeamClubId;
    }

    public String getHomeTeamClubName() {
        return homeTeamClubName;
    }

    public String getHomeTeamClubSlug() {
        return homeTeamClubSlug;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getHomeTeamNameEn() {
        return homeTeamNameEn;
    }

    public String getId() {
        return id;
    }

    public int getKb() {
        return kb;
    }

    public int getM10() {
        return m10;
    }

    public int getM2() {
        return m2;
    }

    public int getM5() {
        return m5;
    }

    /**
     * Returns the same mutable Date that Gson created, not a copy, so calling setTime on it
     * changes this record too.
     */
    public Date getMatchDatetime() {
        return matchDatetime;
    }

    public String getMatchDatetimeEnd() {
        return matchDatetimeEnd;
    }

    public int getMatchId() {
        return matchId;
    }

    public int getMatchRecordId() {
        return matchRecordId;
    }

    public double getMin() {
        return min;
    }

    public int getMinusPoints() {
        return minusPoints;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public int getNationalityId() {
        return nationalityId;
    }

    public String getPersonalId() {
        return personalId;
    }

    public String getPhotoFilename() {
        return photoFilename;
    }

    public int getPlayerId() {
        return playerId;
    }

    public int getPlusMinusPoints() {
        return plusMinusPoints;
    }

    public int getPlusPoints() {
        return plusPoints;
    }

    public String getPositionAbbr() {
        return positionAbbr;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getS() {
        return s;
    }

    public double getSProc() {
        return sProc;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getShoots() {
        return shoots;
    }

    public int getSt() {
        return st;
    }

    public int getSuperstructureId() {
        return superstructureId;
    }

    public String getSuperstructureName() {
        return superstructureName;
    }

    public String getSurname() {
        return surname;
    }

    public int getTm() {
        return tm;
    }

    public double getZaProc() {
        return zaProc;
    }
}
