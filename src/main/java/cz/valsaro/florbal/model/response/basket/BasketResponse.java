/*
 * Holds one basket of a round together with its team rows, as Gson reads them from JSON. As a
 * RoundProvider it reports the basket name as the round name and always asks for the header prefix
 * to be shown.
 */
package cz.valsaro.florbal.model.response.basket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasketResponse implements RoundProvider {
	@SerializedName("basket_id")
	private int basketId;
	@SerializedName("basket_name")
	private String basketName;
	@SerializedName("basket_order")
	private int basketOrder;
	@SerializedName("division_id")
	private int divisionId;
	/**
	 * Filled from "_id", a key separate from both basket_id and round_id.
	 */
	@SerializedName("_id")
	private int Id;
	@SerializedName("round_id")
	private int roundId;
	@SerializedName("teams")
	private List<BasketTeamResponse> teams;

	public int getBasketId() {
		return basketId;
	}

	public int getBasketOrder() {
		return basketOrder;
	}

	public int getDivisionId() {
		return divisionId;
	}

	public int getId() {
		return Id;
	}

	public int getRoundId() {
		return roundId;
	}

	@Override
	public String getRoundName() {
		return basketName;
	}

	public List<BasketTeamResponse> getTeams() {
		return teams;
	}

	@Override
	public boolean isHeaderPrefixVisible() {
		return true;
	}
}
