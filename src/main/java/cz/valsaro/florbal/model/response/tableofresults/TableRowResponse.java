/*
 * Holds one team's row of a results table as Gson fills it from JSON, with each key in
 * @SerializedName mapped onto a private field and returned unchanged by its getter. The only logic
 * is the advancing state: the "advanced" key is decoded into the nested TeamAdvancing enum, whose
 * constants each carry a colour resource for drawing the row, and getTeamAdvancing falls back to
 * STAY when no constant was set. Absent numeric keys leave their primitives at 0 or 0.0.
 */
package cz.valsaro.florbal.model.response.tableofresults;

import androidx.annotation.ColorRes;

import com.google.gson.annotations.SerializedName;

import cz.valsaro.florbal.R;

public class TableRowResponse {

    @SerializedName("team_id")
    private int teamId;

    @SerializedName("team_name")
    private String teamName;

    @SerializedName("competition_id")
    private int competitionId;

    @SerializedName("advanced")
    private TeamAdvancing teamAdvancing;

    @SerializedName("logo_filename")
    private String logoFilename;

    @SerializedName("P")
    private int p;

    @SerializedName("V")
    private int v;

    @SerializedName("VP")
    private int vp;

    @SerializedName("PP")
    private int pp;

    @SerializedName("R")
    private int r;

    @SerializedName("Z")
    private int z;

    @SerializedName("S")
    private int s;

    @SerializedName("S_proc")
    private double sProc;

    @SerializedName("D_AVG")
    private double dAvg;

    @SerializedName("DD")
    private int dd;

    @SerializedName("DD_AVG")
    private double ddAvg;

    @SerializedName("DV")
    private int dv;

    @SerializedName("DV_AVG")
    private double dvAvg;

    @SerializedName("OS")
    private int os;

    @SerializedName("OS_proc")
    private double osProc;

    @SerializedName("TM")
    private int tm;

    @SerializedName("10")
    private int m10;

    @SerializedName("5")
    private int m5;

    @SerializedName("2")
    private int m2;

    @SerializedName("BO")
    private int bo;

    @SerializedName("BVO")
    private int bvo;

    @SerializedName("BVP")
    private int bvp;

    /**
     * Declared as a double, so a fractional value in "B" is kept rather than rejected as it would
     * be for an int field.
     */
    @SerializedName("B")
    private double b;

    @SerializedName("PPs")
    private int pps;

    @SerializedName("PP_proc")
    private double ppProc;

    @SerializedName("CK1")
    private int ck1;

    @SerializedName("CK2")
    private int ck2;

    @SerializedName("CK3")
    private int ck3;

    /**
     * kvb and manualKvb come from two different keys and are stored side by side; neither is
     * derived from the other here.
     */
    @SerializedName("KVB")
    private double kvb;

    @SerializedName("BV")
    private int bv;

    @SerializedName("BR")
    private int br;

    @SerializedName("BOO")
    private int boo;

    @SerializedName("BOP")
    private int bop;

    @SerializedName("manual_actual_kvb")
    private double manualKvb;

    @SerializedName("goals_ratio")
    private double goalsRatio;

    public double getB() {
        return b;
    }

    public int getBo() {
        return bo;
    }

    public int getBoo() {
        return boo;
    }

    public int getBop() {
        return bop;
    }

    public int getBr() {
        return br;
    }

    public int getBv() {
        return bv;
    }

    public int getBvo() {
        return bvo;
    }

    public int getBvp() {
        return bvp;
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

    public double getDAvg() {
        return dAvg;
    }

    public int getDd() {
        return dd;
    }

    public double getDdAvg() {
        return ddAvg;
    }

    public int getDv() {
        return dv;
    }

    public double getDvAvg() {
        return dvAvg;
    }

    public double getGoalsRatio() {
        return goalsRatio;
    }

    public double getKvb() {
        return kvb;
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

    public double getManualKvb() {
        return manualKvb;
    }

    public int getOs() {
        return os;
    }

    public double getOsProc() {
        return osProc;
    }

    public int getP() {
        return p;
    }

    public int getPp() {
        return pp;
    }

    public double getPpProc() {
        return ppProc;
    }

    public int getPps() {
        return pps;
    }

    public int getR() {
        return r;
    }

    public int getS() {
        return s;
    }

    public double getSProc() {
        return sProc;
    }

    /**
     * Never returns null: with the field unset, for example when "advanced" was absent or held
     * "5", the row reads as STAY.
     */
    public TeamAdvancing getTeamAdvancing() {
        return teamAdvancing == null ? TeamAdvancing.STAY : teamAdvancing;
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

    public int getV() {
        return v;
    }

    public int getVp() {
        return vp;
    }

    public int getZ() {
        return z;
    }

    public enum TeamAdvancing {
        @SerializedName("0")
        STAY(R.color.team_stay),

        @SerializedName("1")
        ASCENT(R.color.team_ascent),

        @SerializedName("2")
        DESCENT(R.color.team_descent);

        @ColorRes
        private final Integer mBackgroundColorResId;

        TeamAdvancing(Integer backgroundColorResId) {
            mBackgroundColorResId = backgroundColorResId;
        }

        public Integer getBackgroundColorResId() {
            return mBackgroundColorResId;
        }
    }
}
