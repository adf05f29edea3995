/*
 * Holds one group within a round, together with its teams, as Gson maps it from JSON, and serves
 * it to code that works through RoundProvider. The group's name is returned as the round name, and
 * the header prefix is always off.
 */
package cz.valsaro.florbal.model.response.round;

import com.google.gson.annotations.SerializedName;

import cz.valsaro.florbal.model.response.basket.RoundProvider;

import java.util.List;

public class RoundResponse implements RoundProvider {
    @SerializedName("group_id")
    private int groupId;
    /**
     * The JSON key is "group_name", so getRoundName returns the group's name rather than a
     * separate round name.
     */
    @SerializedName("group_name")
    private String roundName;
    @SerializedName("round_id")
    private int roundId;
    @SerializedName("teams")
    private List<RoundTeamResponse> teams;
    @SerializedName("group_order")
    private int groupOrder;
    @SerializedName("id")
    private String id;

    public int getGroupId() {
        return groupId;
    }

    public int getGroupOrder() {
        return groupOrder;
    }

    public String getId() {
        return id;
    }

    public int getRoundId() {
        return roundId;
    }

    @Override
    public String getRoundName() {
        return roundName;
    }

    public List<RoundTeamResponse> getTeams() {
        return teams;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupOrder(int groupOrder) {
        this.groupOrder = groupOrder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setTeams(List<RoundTeamResponse> teams) {
        this.teams = teams;
    }

    /**
     * Fixed to false; this class has no field that could switch it on.
     */
    @Override
    public boolean isHeaderPrefixVisible() {
        return false;
    }
}
