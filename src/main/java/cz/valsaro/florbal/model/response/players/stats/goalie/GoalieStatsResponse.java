/*
 * Maps one row of goalie statistics from JSON into fields named after its keys, with plain getters
 * as the only access. Gson builds the instances as elements of GoalieSuperstructureStats. Counts
 * are ints, while BO_AVG, cas_AVG, min and ZA_proc are doubles.
 */
package cz.valsaro.florbal.model.response.players.stats.goalie;

import com.google.gson.annotations.SerializedName;

public class GoalieStatsResponse {

    /**
     * A key that is absent from the JSON, or null there, leaves its field at 0 or 0.0. A zero read
     * here therefore cannot be told apart from missing data.
     */
    @SerializedName("A")
    private int a;

    @SerializedName("BO_AVG")
    private double boAvg;

    @SerializedName("BO")
    private int bo;

    @SerializedName("cas_AVG")
    private double casAvg;

    @SerializedName("CK1")
    private int ck1;

    @SerializedName("CK2")
    private int ck2;

    @SerializedName("CK3")
    private int ck3;

    /**
     * JSON keys made only of digits cannot be Java identifiers, so keys 10, 2 and 5 land in fields
     * with an m prefix. The getters getM10, getM2 and getM5 follow the same rename.
     */
    @SerializedName("10")
    private int m10;

    @SerializedName("2")
    private int m2;

    @SerializedName("5")
    private int m5;

    @SerializedName("match_time")
    private int matchTime;

    /**
     * Declared double, so it holds fractional values, unlike matchTime, which Gson fills only from
     * a whole number and rejects a fractional one.
     */
    @SerializedName("min")
    private double min;

    @SerializedName("P")
    private int p;

    @SerializedName("plays_often")
    private int playsOften;

    @SerializedName("R")
    private int r;

    @SerializedName("S")
    private int s;

    @SerializedName("SO")
    private int so;

    @SerializedName("TM")
    private int tm;

    @SerializedName("V")
    private int v;

    @SerializedName("Z")
    private int z;

    @SerializedName("ZA_proc")
    private double zaProc;

    @SerializedName("ZA")
    private int za;

    @SerializedName("ZCH")
    private int zch;

    public int getA() {
        return a;
    }

    public double getBoAvg() {
        return boAvg;
    }

    public int getBo() {
        return bo;
    }

    public double getCasAvg() {
        return casAvg;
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

    public int getM10() {
        return m10;
    }

    public int getM2() {
        return m2;
    }

    public int getM5() {
        return m5;
    }

    public int getMatchTime() {
        return matchTime;
    }

    public double getMin() {
        return min;
    }

    public int getP() {
        return p;
    }

    public int getPlaysOften() {
        return playsOften;
    }

    public int getR() {
        return r;
    }

    public int getS() {
        return s;
    }

    public int getSo() {
        return so;
    }

    public int getTm() {
        return tm;
    }

    public int getV() {
        return v;
    }

    public int getZ() {
        return z;
    }

    public double getZaProc() {
        return zaProc;
    }

    public int getZa() {
        return za;
    }

    public int getZch() {
        return zch;
    }
}
