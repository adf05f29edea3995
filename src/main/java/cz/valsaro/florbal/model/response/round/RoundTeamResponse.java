/*
 * Holds one team's row in a round table as Gson maps it from JSON, and serves it through
 * TeamInfoProvider. Most getters return the mapped fields, but getPp and getVp have no backing
 * field and always return 0. compareTo sorts teams by B, highest first, and breaks a tie by Br,
 * highest first; advanced and orderingPriority play no part in that order.
 */
package cz.valsaro.florbal.model.response.round;

import com.google.gson.annotations.SerializedName;

import cz.valsaro.florbal.model.response.basket.TeamInfoProvider;

public class RoundTeamResponse implements TeamInfoProvider, Comparable<RoundTeamResponse> {
    @SerializedName("P")
    private int p;
    @SerializedName("team_id")
    private int teamId;
    @SerializedName("V")
    private int v;
    @SerializedName("R")
    private int r;
    @SerializedName("BV")
    private int bv;
    @SerializedName("BR")
    private int br;
    @SerializedName("Z")
    private int z;
    @SerializedName("advanced")
    private int advanced;
    @SerializedName("B")
    private int b;
    @SerializedName("name")
    private String teamName;
    /**
     * Read from the key "logo_filemane"; changing the annotation value alone, without the JSON
     * changing too, would stop Gson filling this field.
     */
    @SerializedName("logo_filemane")
    private String logoFilename;
    @SerializedName("ordering_priority")
    private int orderingPriority;
    @SerializedName("BO")
    private int bo;

    public int getAdvanced() {
        return advanced;
    }

    @Override
    public int getB() {
        return b;
    }

    @Override
    public int getBo() {
        return bo;
    }

    public int getBr() {
        return br;
    }

    @Override
    public int getBv() {
        return bv;
    }

    @Override
    public String getLogoFilename() {
        return logoFilename;
    }

    public int getOrderingPriority() {
        return orderingPriority;
    }

    @Override
    public int getP() {
        return p;
    }

    @Override
    public int getPp() {
        return 0;
    }

    @Override
    public int getR() {
        return r;
    }

    @Override
    public int getTeamId() {
        return teamId;
    }

    @Override
    public String getTeamName() {
        return teamName;
    }

    @Override
    public int getV() {
        return v;
    }

    @Override
    public int getVp() {
        return 0;
    }

    @Override
    public int getZ() {
        return z;
    }

    public void setAdvanced(int advanced) {
        this.advanced = advanced;
    }

    public void setB(int b) {
        this.b = b;
    }

    public void setBo(int bo) {
        this.bo = bo;
    }

    public void setBr(int br) {
        this.br = br;
    }

    public void setBv(int bv) {
        this.bv = bv;
    }

    public void setLogoFilename(String logoFilename) {
        this.logoFilename = logoFilename;
    }

    public void setOrderingPriority(int orderingPriority) {
        this.orderingPriority = orderingPriority;
    }

    public void setP(int p) {
        this.p = p;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setV(int v) {
        this.v = v;
    }

    public void setZ(int z) {
        this.z = z;
    }

    /**
     * Subtracts this row's values from the other row's, which puts higher values first. For
     * example, this B of 10 against another B of 12 gives 12 - 10 = 2, so this row sorts after.
     * With both B at 10, this Br of 3 against the other's Br of 5 gives 5 - 3 = 2, so this row
     * again sorts after.
     */
    @Override
    public int compareTo(RoundTeamResponse another) {
        if (another.getB() != getB()) {
            return another.getB() - getB();
        }
        return another.getBr() - getBr();
    }
}
