package cz.valsaro.florbal.view.decoration;

import androidx.annotation.DrawableRes;

import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;

/**
 * Divider between neighbouring match rows (played or scheduled); headers, loading and empty
 * section rows get none.
 */
public class ScheduleResultItemDecoration extends DividerItemDecoration {

    public ScheduleResultItemDecoration(@DrawableRes int dividerRes) {
        super(dividerRes);
    }

    @Override
    protected boolean isDividedType(int viewType) {
        return viewType == BaseMatchItem.RESULTED_MATCH || viewType == BaseMatchItem.SCHEDULED_MATCH;
    }
}
