package listeners;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.allevia.clock.todo.module.remind.view.RemindDateBottomPop;

/**
 * Keeps the date sheet's year, month and day on the day chosen in the calendar.
 */
public final class CalendarSelectHandler implements CalendarView.OnCalendarSelectListener {
    public final RemindDateBottomPop pop;

    public CalendarSelectHandler(RemindDateBottomPop pop) {
        this.pop = pop;
    }

    @Override
    public final void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public final void onCalendarSelect(Calendar calendar, boolean isClick) {
        pop.year = calendar.getYear();
        pop.month = calendar.getMonth();
        pop.day = calendar.getDay();
    }
}
