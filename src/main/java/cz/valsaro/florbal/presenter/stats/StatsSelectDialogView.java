/*
 * Lets the select dialog presenter redraw a range of rows after the checked object changes.
 */
package cz.valsaro.florbal.presenter.stats;

import cz.valsaro.florbal.presenter.BaseView;

public interface StatsSelectDialogView extends BaseView {
    void notifyItemRangeChanged(int start, int count);
}
