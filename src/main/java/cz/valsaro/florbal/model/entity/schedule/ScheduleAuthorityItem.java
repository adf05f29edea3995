/*
 * Spinner entry that shows its caption as text and carries a ScheduleFilter and an order number
 * for callers to read; this class neither sorts by the order nor uses the filter itself.
 */
package cz.valsaro.florbal.model.entity.schedule;

import cz.valsaro.florbal.model.spinner.SpinnerItem;

public class ScheduleAuthorityItem implements SpinnerItem {

    private String mCaption;
    private int mOrder;
    private ScheduleFilter mFilter;

    public ScheduleAuthorityItem(String caption, int order, ScheduleFilter filter) {
        mCaption = caption;
        mOrder = order;
        mFilter = filter;
    }

    public ScheduleFilter getFilter() {
        return mFilter;
    }

    public int getOrder() {
        return mOrder;
    }

    @Override
    public String getSpinnerText() {
        return mCaption;
    }
}
