/*
 * View callbacks for the date dialog: toggling a transparent loading overlay, receiving available
 * days with a color, and receiving the current date.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.presenter.BaseView;

import java.util.Date;
import java.util.List;

public interface ScheduleDateDialogView extends BaseView {

    void showTransparentLoading();

    void hideTransparentLoading();

    /**
     * The color is passed through unchanged from the presenter and may be null.
     */
    void notifyWithAvailableDays(List<Date> dates, Integer color);

    void notifyWithCurrentDate(Date date);
}
