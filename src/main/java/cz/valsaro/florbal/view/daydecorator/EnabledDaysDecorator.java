package cz.valsaro.florbal.view.daydecorator;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Enables the given days (days with matches) and marks each with a dot in the given colour. Must
 * be added after AllDaysDisabledDecorator, since a later decorator wins.
 */
public class EnabledDaysDecorator implements DayViewDecorator {

    private final Set<CalendarDay> mDays;
    @ColorInt
    private final Integer mColor;

    private EnabledDaysDecorator(Set<CalendarDay> days, @ColorInt @Nullable Integer color) {
        mDays = days;
        mColor = color;
    }

    /**
     * @param color dot colour; null leaves the days without a dot
     */
    public static EnabledDaysDecorator from(List<Date> days, @ColorInt @Nullable Integer color) {
        Set<CalendarDay> calendarDays = new HashSet<>();
        for (Date day : days) {
            calendarDays.add(CalendarDay.from(day));
        }
        return new EnabledDaysDecorator(calendarDays, color);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return mDays.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(false);
        if (mColor != null) {
            view.addSpan(new DotSpan(DotSpan.DEFAULT_RADIUS, mColor));
        }
    }
}
