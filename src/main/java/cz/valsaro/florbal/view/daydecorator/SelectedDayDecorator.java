package cz.valsaro.florbal.view.daydecorator;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Highlights the selected day with bold text. The day also stays enabled, since the facade of a
 * later decorator overrides the disabled flag of earlier ones.
 */
public class SelectedDayDecorator implements DayViewDecorator {

    @Nullable
    private final CalendarDay mDay;

    /**
     * @param day the selected day; null decorates no day
     */
    public SelectedDayDecorator(@Nullable CalendarDay day) {
        mDay = day;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return day.equals(mDay);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
    }
}
