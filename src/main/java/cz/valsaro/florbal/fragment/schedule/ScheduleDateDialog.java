/*
 * Lets the user pick a schedule date from a month calendar in which only the days reported by the
 * presenter are enabled, then returns the choice to the target fragment. The start date, schedule
 * filter and an optional color go in through the newInstance arguments and come back through saved
 * state; getFactoryPresenter reads both. onViewCreated disables all days, colors the widgets and
 * calls the presenter's onCalendarPrepared. notifyWithCurrentDate selects the start day and
 * requests that month's days, each later month change requests its own days, and
 * notifyWithAvailableDays enables them. The OK button sends the selection back and closes the
 * dialog.
 */
package cz.valsaro.florbal.fragment.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.fragment.BaseMvpDialogFragment;
import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.schedule.ScheduleDateDialogPresenter;
import cz.valsaro.florbal.presenter.schedule.ScheduleDateDialogPresenterFactory;
import cz.valsaro.florbal.presenter.schedule.ScheduleDateDialogView;
import cz.valsaro.florbal.util.TransparentLoadingUtil;
import cz.valsaro.florbal.view.daydecorator.AllDaysDisabledDecorator;
import cz.valsaro.florbal.view.daydecorator.EnabledDaysDecorator;
import cz.valsaro.florbal.view.daydecorator.SelectedDayDecorator;

import java.util.Date;
import java.util.List;

public class ScheduleDateDialog extends BaseMvpDialogFragment<ScheduleDateDialogPresenter, ScheduleDateDialogView> implements ScheduleDateDialogView {

    /**
     * Key for the start date in the arguments and saved state, and also for the picked date in the
     * result Intent.
     */
    public static final String ARG_START_DATE = "ARG_START_DATE";

    public static final int REQUEST_CODE = 8965;

    @BindView(R.id.materialCalendarSchedule)
    MaterialCalendarView mMaterialCalendarSchedule;
    @BindView(R.id.frameTransparentLoading)
    FrameLayout mFrameTransparentLoading;
    @BindView(R.id.buttonScheduleOk)
    Button mButtonOk;

    /**
     * The single decorator that marks the chosen day. It is kept so it can be removed before a new
     * one is added.
     */
    private SelectedDayDecorator selectedDecorator;

    @Override
    protected Integer getLayoutResId() {
        return R.layout.dialog_schedule_date;
    }

    /**
     * Replacing the decorator instead of adding another keeps one highlighted day: picking the 3rd
     * and then the 10th leaves only the 10th marked.
     */
    private void showSelectedDay(CalendarDay cloneDay) {
        mMaterialCalendarSchedule.removeDecorator(selectedDecorator);
        selectedDecorator = new SelectedDayDecorator(cloneDay);
        mMaterialCalendarSchedule.addDecorator(selectedDecorator);
    }

    private void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        getPresenter().downloadScheduleDays(date);
    }

    /**
     * The selected flag is ignored; every change repaints the highlight at the reported day.
     */
    private void onDateChanged(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        showSelectedDay(date);
    }


    @OnClick(R.id.buttonScheduleOk)
    public void onOkClick() {
        Intent result = new Intent();

        CalendarDay day = mMaterialCalendarSchedule.getSelectedDate();

        // With nothing selected, the Intent carries no date extra, and the receiver still gets
        // RESULT_OK.
        if (day != null) {
            result.putExtra(ARG_START_DATE, day.getDate());
        }

        // Without a target fragment the choice is discarded, but the dialog still closes.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(REQUEST_CODE, Activity.RESULT_OK, result);
        }

        // dismissAllowingStateLoss avoids an exception when the click lands after the host has
        // saved its state.
        dismissAllowingStateLoss();
    }


    public static ScheduleDateDialog newInstance(Date startDate, ScheduleFilter scheduleFilter, @ColorInt @Nullable Integer primaryColor) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_START_DATE, startDate);
        arguments.putParcelable("ARG_SCHEDULE_FILTER", scheduleFilter);

        if (primaryColor != null) {
            arguments.putInt("ARG_PRIMARY_COLOR", primaryColor);
        }

        ScheduleDateDialog fragment = new ScheduleDateDialog();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void showTransparentLoading() {
        TransparentLoadingUtil.showTransparentLoading(mFrameTransparentLoading);
    }

    @Override
    public void hideTransparentLoading() {
        TransparentLoadingUtil.hideTransparentLoading(mFrameTransparentLoading);
    }

    @Override
    public void notifyWithAvailableDays(List<Date> availableDays, Integer primaryColor) {
        // Enabled days are layered over the all-days-disabled decorator from onViewCreated. The
        // selection decorator is then added again so it stays last in the widget's decorator list,
        // after the new enabled days.
        mMaterialCalendarSchedule.addDecorator(EnabledDaysDecorator.from(availableDays, primaryColor));
        showSelectedDay(mMaterialCalendarSchedule.getSelectedDate());
    }

    @Override
    public void notifyWithCurrentDate(Date currentDate) {
        showSelectedDay(CalendarDay.from(currentDate));
        mMaterialCalendarSchedule.setCurrentDate(currentDate);
        mMaterialCalendarSchedule.setSelectedDate(currentDate);

        // The month listener is attached only after setCurrentDate, so the jump to the start month
        // does not trigger a download; the explicit call below fetches that month instead.
        mMaterialCalendarSchedule.setOnMonthChangedListener((widget, date) -> {
            onMonthChanged(widget, date);
        });

        getPresenter().downloadScheduleDays(mMaterialCalendarSchedule.getCurrentDate());
    }

    @NonNull
    @Override
    protected PresenterFactory<ScheduleDateDialogPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        Date startDate = null;
        ScheduleFilter scheduleFilter = null;
        Integer primaryColor = null;

        // Everything stays null without a bundle. With a bundle, a missing color falls back
        // to R.color.colorPrimary.
        if (bundle != null) {
            if (bundle.containsKey(ARG_START_DATE)) {
                startDate = (Date) bundle.getSerializable(ARG_START_DATE);
            }

            if (bundle.containsKey("ARG_SCHEDULE_FILTER")) {
                scheduleFilter = bundle.getParcelable("ARG_SCHEDULE_FILTER");
            }

            primaryColor = bundle.getInt("ARG_PRIMARY_COLOR",
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        }

        return new ScheduleDateDialogPresenterFactory(startDate, scheduleFilter, primaryColor);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARG_START_DATE, getPresenter().getStartDate());
        outState.putParcelable("ARG_SCHEDULE_FILTER", getPresenter().getScheduleFilter());
        // The color is always written here, so a restored dialog never reaches the colorPrimary
        // fallback.
        outState.putInt("ARG_PRIMARY_COLOR", getPresenter().getPrimaryColor());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears any decorators left from an earlier view before disabling every day, so only the
        // days that notifyWithAvailableDays later enables can be chosen.
        mMaterialCalendarSchedule.removeDecorators();
        mMaterialCalendarSchedule.addDecorator(new AllDaysDisabledDecorator());

        mButtonOk.setTextColor(getPresenter().getPrimaryColor());
        mMaterialCalendarSchedule.setSelectionColor(getPresenter().getPrimaryColor());

        mMaterialCalendarSchedule.setOnDateChangedListener((widget, date, selected) -> {
            onDateChanged(widget, date, selected);
        });

        // Called last, after the colors are set and the date listener is attached.
        getPresenter().onCalendarPrepared();
    }
}
