/*
 * Holds one team's row in a basket table as Gson reads it from JSON, with one- and two-letter keys
 * mapped to fields of the same letters. Twelve getters carry @Override and together fill the whole
 * TeamInfoProvider contract. The basket fields, br, the goals ratio and the ordering priority can
 * be reached only through this class.
 */
package cz.valsaro.florbal.model.response.basket;

import com.google.gson.annotations.SerializedName;

/**
 * One team row inside a basket. Most getters serve TeamInfoProvider.
 */
public class BasketTeamResponse implements TeamInfoProvider {
	@SerializedName("basket_change")
	private int basketChange;
	@SerializedName("basket_id")
	private int basketId;
	@SerializedName("basket_name")
	private String basketName;
	/**
	 * Gson matches keys case-sensitively, so "B", "BO", "BR" and "BV" fill four separate fields
	 * and a lower-case "b" would fill none of them.
	 */
	@SerializedName("B")
	private int b;
	@SerializedName("BO")
	private int bo;
	@SerializedName("BR")
	private int br;
	@SerializedName("BV")
	private int bv;
	/**
	 * A double, so a fractional ratio from the JSON is kept; a missing key gives 0.0.
	 */
	@SerializedName("goals_ratio")
	private double goalsRatio;
	@SerializedName("logo_filename")
	private String logoFilename;
	@SerializedName("ordering_priority")
	private int orderingPriority;
	@SerializedName("P")
	private int p;
	@SerializedName("PP")
	private int pp;
	@SerializedName("R")
	private int r;
	@SerializedName("team_id")
	private int teamId;
	@SerializedName("team_name")
	private String teamName;
	@SerializedName("V")
	private int v;
	@SerializedName("VP")
	private int vp;
	@SerializedName("Z")
	private int z;

	public int getBasketChange() {
		return basketChange;
	}

	public int getBasketId() {
		return basketId;
	}

	public String getBasketName() {
		return basketName;
	}

	@Override
	public int getBo() {
		return bo;
	}

	/**
	 * Not part of TeamInfoProvider, so code that holds only the interface cannot read br.
	 */
	public int getBr() {
		return br;
	}

	@Override
	public int getBv() {
		return bv;
	}

	public double getGoalsRatio() {
		return goalsRatio;
	}

	@Override
	public String getLogoFilename() {
		return logoFilename;
	}

	/**
	 * Only stored and returned here; no ordering of rows happens in this class.
	 */
	public int getOrderingPriority() {
		return orderingPriority;
	}

	@Override
	public int getP() {
		return p;
	}

	@Override
	public int getPp() {
		return pp;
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
		return vp;
	}

	@Override
	public int getZ() {
		return z;
	}

	@Override
	public int getB() {
		return b;
	}
}
