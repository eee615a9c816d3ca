package listeners;

import com.haibin.calendarview.CalendarView;
import com.allevia.clock.todo.module.remind.view.RemindDateBottomPop;

import util.AppLog;

/**
 * Shows the month the calendar moved to in the date sheet's header.
 */
public final class MonthChangeHandler implements CalendarView.OnMonthChangeListener {
    public final RemindDateBottomPop pop;

    public MonthChangeHandler(RemindDateBottomPop pop) {
        this.pop = pop;
    }

    @Override
    public final void onMonthChange(int year, int month) {
        // The header is the month's name, a space, then the year. The sheet's chosen day is left
        // unchanged.
        pop.yearMonthText.setText(AppLog.monthName(month) + " " + year);
    }
}
