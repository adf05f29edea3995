package cz.valsaro.florbal.model.recycler.results.basket;

import cz.valsaro.florbal.model.entity.results.RoundItemObject;
import cz.valsaro.florbal.model.response.basket.TeamInfoProvider;

/**
 * The team's result in the recycler's row. The item has information about
 * team's data that are needed to count the result for her, such as how many
 * wins in regular time, how many wins in overtime, how many goals received,
 * how many goals scored, etc.
 *
 * Also, the item has the team's order in the basket.
 */
public class RoundItem implements BaseRoundItem {

    private Integer mOrderInRoundItem;
    private TeamInfoProvider mTeamInfoProvider;

    /**
     * Arguments come provider first, then order. The order is what getOrderInBasket returns.
     */
    public RoundItem(TeamInfoProvider teamInfoProvider, Integer orderInRoundItem) {
        this.mTeamInfoProvider = teamInfoProvider;
        this.mOrderInRoundItem = orderInRoundItem;
    }

    public Integer getOrderInBasket() {
        return mOrderInRoundItem;
    }

    public TeamInfoProvider getTeamInfoProvider() {
        return mTeamInfoProvider;
    }

    /**
     * Turns one column of the round table into text by reading one provider getter per case. A
     * null object throws NullPointerException from the switch. Constants without a case give an
     * empty string, so a new column needs its own case here.
     */
    public String getValue(RoundItemObject object) {
        switch (object){
            case MATCHES:
                return String.valueOf(mTeamInfoProvider.getZ());
            case WINS:
                return String.valueOf(mTeamInfoProvider.getV());
            case WINS_IN_OT:
                return String.valueOf(mTeamInfoProvider.getVp());
            case TIES:
                return String.valueOf(mTeamInfoProvider.getR());
            case LOSES_OT:
                return String.valueOf(mTeamInfoProvider.getPp());
            case LOSES:
                return String.valueOf(mTeamInfoProvider.getP());
            case GOALS_SCORED:
                return String.valueOf(mTeamInfoProvider.getBv());
            case GOALS_RECEIVED:
                return String.valueOf(mTeamInfoProvider.getBo());
            case POINTS:
                return String.valueOf(mTeamInfoProvider.getB());
            default:
                return "";
        }
    }

    @Override
    public int getItemViewType() {
        return ROUND_ITEM_TEAM;
    }
}
