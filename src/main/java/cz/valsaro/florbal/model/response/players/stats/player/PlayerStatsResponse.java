/*
 * Maps one row of field-player statistics from JSON, one field per key, with getters as the only
 * access. Gson builds each instance as an element of PlayerSuperstructureStats. Most keys are
 * whole-number counts held as ints, while FO_proc, KB_AVG, S_proc and St_AVG are doubles.
 */
package cz.valsaro.florbal.model.response.players.stats.player;

import com.google.gson.annotations.SerializedName;

public class PlayerStatsResponse {

    /**
     * A key left out of the JSON, or sent as null, leaves its int at 0 and its double at 0.0. A
     * fractional number sent for an int key makes Gson throw instead of rounding.
     */
    @SerializedName("A")
    private int a;

    @SerializedName("B")
    private int b;

    @SerializedName("BVO")
    private int bvo;

    @SerializedName("BVP")
    private int bvp;

    @SerializedName("cas")
    private int cas;

    @SerializedName("CK1")
    private int ck1;

    @SerializedName("CK2")
    private int ck2;

    @SerializedName("CK3")
    private int ck3;

    /**
     * The plus, minus and combined FO values arrive as three separate keys and are stored as
     * given. None of them is computed from the others here.
     */
    @SerializedName("FO_minus_points")
    private int foMinusPoints;

    @SerializedName("FO_plus_minus_points")
    private int foPlusMinusPoints;

    @SerializedName("FO_plus_points")
    private int foPlusPoints;

    @SerializedName("FO_proc")
    private double foProc;

    @SerializedName("KB")
    private int kb;

    @SerializedName("KB_AVG")
    private double kbAvg;

    /**
     * Keys 10, 2 and 5 are digits only and cannot name Java fields, hence the m prefix on each
     * field and its getter.
     */
    @SerializedName("10")
    private int m10;

    @SerializedName("2")
    private int m2;

    @SerializedName("5")
    private int m5;

    @SerializedName("minus_points")
    private int minusPoints;

    @SerializedName("plus_minus_points")
    private int plusMinusPoints;

    @SerializedName("plus_points")
    private int plusPoints;

    @SerializedName("S")
    private int s;

    @SerializedName("S_proc")
    private double sProc;

    @SerializedName("St")
    private int st;

    @SerializedName("St_AVG")
    private double stAvg;

    @SerializedName("TM")
    private int tm;

    @SerializedName("Z")
    private int z;

    /**
     * Read from its own key, apart from Z; neither value is derived from the other.
     */
    @SerializedName("Z_as_field_player")
    private int zAsFieldPlayer;

    public int getA() {
        return a;
    }

    public int getB() {
        return b;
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

    public int getKb() {
        return kb;
    }

    public double getKbAvg() {
        return kbAvg;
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

    public int getMinusPoints() {
        return minusPoints;
    }

    public int getPlusMinusPoints() {
        return plusMinusPoints;
    }

    public int getPlusPoints() {
        return plusPoints;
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

    public int getTm() {
        return tm;
    }

    public int getZ() {
        return z;
    }

    public int getZAsFieldPlayer() {
        return zAsFieldPlayer;
    }
}
