/*
 * Team row of a results table that wraps one TableRowResponse and, through getValue, turns a
 * requested TableItemObject column into display text. Counter columns are rendered with
 * String.valueOf. POINTS, the qualification point columns and the success columns go through a
 * DecimalFormat that drops trailing zeros. VISITORS_HOME is printed with no fraction digits, and a
 * column without a case yields an empty string.
 */
package cz.valsaro.florbal.model.recycler.results.table;

import cz.valsaro.florbal.model.entity.results.TableItemObject;
import cz.valsaro.florbal.model.response.tableofresults.TableRowResponse;

import java.text.DecimalFormat;

/**
 * The team's result in the recycler's row. The item has all
 * information about team's data that are needed to count the result for her, such as how many
 * wins in regular time, how many wins in overtime, how many goals received,
 * how many goals scored, etc.
 */

public class TableResultItem implements BaseTableResultItem {
    private TableRowResponse mTableRowResponse;

    public TableResultItem(TableRowResponse tableRowResponse) {
        this.mTableRowResponse = tableRowResponse;
    }

    public TableRowResponse getTableRowResponse() {
        return mTableRowResponse;
    }

    @Override
    public int getItemViewType() {
        return TABLE_ITEM_TEAM;
    }

    public String getValue(TableItemObject tableItemObject) {
        // Pattern 0.## prints at least one integer digit and at most two decimals, without
        // trailing zeros, using DecimalFormat's default HALF_EVEN rounding and the default
        // locale's separator: 3.0 gives 3, 2.5 stays 2.5 and 66.666 gives 66.67.
        DecimalFormat decimalFormatNoRounding = new DecimalFormat("0.##");
        // Pattern # prints no fraction digits, so an average of 153.6 is shown as 154.
        DecimalFormat decimalFormatIntegers = new DecimalFormat("#");
        // Switching on a null column throws NullPointerException, as any Java switch on a null
        // enum does.
        switch (tableItemObject) {
            case MATCHES:
                return String.valueOf(mTableRowResponse.getZ());
            case WINS:
                return String.valueOf(mTableRowResponse.getV());
            case WINS_IN_OT:
                return String.valueOf(mTableRowResponse.getVp());
            case TIES:
                return String.valueOf(mTableRowResponse.getR());
            case LOSES_OT:
                return String.valueOf(mTableRowResponse.getPp());
            case LOSES:
                return String.valueOf(mTableRowResponse.getP());
            case GOALS_SCORED:
                return String.valueOf(mTableRowResponse.getBv());
            case GOALS_RECEIVED:
                return String.valueOf(mTableRowResponse.getBo());
            case GOALS_DIFFERENCE:
                return String.valueOf(mTableRowResponse.getBr());
            case POINTS:
                return decimalFormatNoRounding.format(mTableRowResponse.getB());
            case QUALIFICATION_POINTS:
                return decimalFormatNoRounding.format(mTableRowResponse.getKvb());
            case MANUAL_QUALIFICATION_POINTS:
                return decimalFormatNoRounding.format(mTableRowResponse.getManualKvb());
            case POWER_PLAY_SUCCESS:
                return decimalFormatNoRounding.format(mTableRowResponse.getPpProc());
            case POWER_PLAY_DEFENCE_SUCCESS:
                return decimalFormatNoRounding.format(mTableRowResponse.getOsProc());
            case PENALTY_MINUTES:
                return String.valueOf(mTableRowResponse.getTm());
            case SHOOT_SUCCESS:
                return decimalFormatNoRounding.format(mTableRowResponse.getSProc());
            case VISITORS_HOME:
                return decimalFormatIntegers.format(mTableRowResponse.getDdAvg());
            // Any TableItemObject constant without a case here gives an empty cell instead of an
            // error.
            default:
                return "";
        }
    }
}
