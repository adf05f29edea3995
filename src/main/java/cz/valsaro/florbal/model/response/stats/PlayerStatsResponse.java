/*
 * Holds one player's statistics row as Gson fills it from JSON, mapping each key named in
 * @SerializedName onto a private field and exposing it through a plain getter, with no computation
 * and no setters. Keys are matched case-sensitively, so "S", "St" and "S_proc" land in separate
 * fields. A key absent from the JSON, or a JSON null, leaves a primitive field at 0 or 0.0, so a
 * missing figure reads the same as a zero; the String fields stay null instead.
 */
package cz.valsaro.florbal.model.response.stats;

import com.google.gson.annotations.SerializedName;

public class PlayerStatsResponse {

    /**
     * Player key as sent; it is kept apart from the separate "_id" value held in Id further down,
     * and the two are never compared here.
     */
    @SerializedName("player_id")
    private int playerId;

    @SerializedName("surname")
    private String surname;

    @SerializedName("name")
    private String name;

    @SerializedName("personal_id")
    private String personalId;

    @SerializedName("team_club_id")
    private int teamClubId;

    @SerializedName("team_club_name")
    private String teamClubName;

    @SerializedName("team_id")
    private int teamId;

    @SerializedName("team_name")
    private String teamName;

    @SerializedName("position_name")
    private String positionName;

    @SerializedName("position_abbr")
    private String positionAbbr;

    /**
     * Only a file name as sent, for both the photo and the logo; nothing here turns it into a path
     * or URL.
     */
    @SerializedName("photo_filename")
    private String photoFilename;

    @SerializedName("logo_filename")
    private String logoFilename;

    @SerializedName("plus_points")
    private int plusPoints;

    @SerializedName("minus_points")
    private int minusPoints;

    /**
     * Read as sent rather than computed from plusPoints and minusPoints, so it reflects whatever
     * the JSON holds; the FO_ trio below follows the same pattern.
     */
    @SerializedName("plus_minus_points")
    private int plusMinusPoints;

    @SerializedName("FO_plus_points")
    private int foPlusPoints;

    @SerializedName("FO_minus_points")
    private int foMinusPoints;

    @SerializedName("FO_plus_minus_points")
    private int foPlusMinusPoints;

    /**
     * Percentage-style fields such as foProc, sProc and zaProc are doubles, so both 12 and 12.5
     * parse; the int fields accept 12 or 12.0 but reject a fractional value such as 12.5.
     */
    @SerializedName("FO_proc")
    private double foProc;

    @SerializedName("min")
    private double min;

    @SerializedName("S")
    private int s;

    @SerializedName("S_proc")
    private double sProc;

    /**
     * The keys "5", "2" and "10" are plain digits, which cannot start a Java identifier, so they
     * map to m5, m2 and m10.
     */
    @SerializedName("5")
    private int m5;

    @SerializedName("2")
    private int m2;

    @SerializedName("10")
    private int m10;

    @SerializedName("CK1")
    private int ck1;

    @SerializedName("CK2")
    private int ck2;

    @SerializedName("CK3")
    private int ck3;

    @SerializedName("cas")
    private int cas;

    @SerializedName("BO")
    private int bo;

    @SerializedName("St")
    private int st;

    @SerializedName("TM")
    private int tm;

    @SerializedName("ZCH")
    private int zch;

    /**
     * A separate key from "Z", so its count is stored apart and is not added into z.
     */
    @SerializedName("Z_as_field_player")
    private int zAsFieldPlayer;

    @SerializedName("A")
    private int a;

    @SerializedName("Z")
    private int z;

    @SerializedName("B")
    private int b;

    @SerializedName("KB")
    private int kb;

    @SerializedName("BVO")
    private int bvo;

    @SerializedName("BVP")
    private int bvp;

    @SerializedName("ZA_proc")
    private double zaProc;

    /**
     * Filled from "_id", a key distinct from player_id, and returned by getId.
     */
    @SerializedName("_id")
    private int Id;

    /**
     * The three _AVG figures arrive precomputed as doubles beside their int totals kb, st and bo;
     * no average is derived in this class.
     */
    @SerializedName("KB_AVG")
    private double kbAvg;

    @SerializedName("St_AVG")
    private double stAvg;

    @SerializedName("BO_AVG")
    private double boAvg;

    /**
     * Each getter returns its field unchanged; the names keep the field spelling, as getSProc for
     * sProc and getZAsFieldPlayer for zAsFieldPlayer.
     */
    public int getA() {
        return a;
    }

    public int getB() {
        return b;
    }

    public int getBo() {
        return bo;
    }

    public double getBoAvg() {
        return boAvg;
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

    public int getCk1() {
        return ck1;
    }

    public int getCk2() {
        return ck2;
    }

    public int getCk3() {
        return ck3;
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

    public int getId() {
        return Id;
    }

    public int getKb() {
        return kb;
    }

    public double getKbAvg() {
        return kbAvg;
    }

    public String getLogoFilename() {
        return logoFilename;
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

    public double getMin() {
        return min;
    }

    public int getMinusPoints() {
        return minusPoints;
    }

    public String getName() {
        return name;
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

    public int getSt() {
        return st;
    }

    public double getStAvg() {
        return stAvg;
    }

    public String getSurname() {
        return surname;
    }

    public int getTeamClubId() {
        return teamClubId;
    }

    public String getTeamClubName() {
        return teamClubName;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getTm() {
        return tm;
    }

    public int getZ() {
        return z;
    }

    public int getZAsFieldPlayer() {
        return zAsFieldPlayer;
    }

    public double getZaProc() {
        return zaProc;
    }

    public int getZch() {
        return zch;
    }
}
