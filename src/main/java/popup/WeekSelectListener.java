package popup;

import com.allevia.clock.todo.module.remind.view.RemindRepeatBottomPop;

import java.util.Collections;

import weekadapter.WeekAdapter;

/**
 * Keeps the weekdays the adapter toggled in the popup's list in week order.
 */
public final class WeekSelectListener implements WeekAdapter.OnWeekSelectListener {
    public final RemindRepeatBottomPop pop;

    public WeekSelectListener(RemindRepeatBottomPop pop) {
        this.pop = pop;
    }

    @Override
    public final void onWeekSelected(int day) {
        // day is not used: the adapter shares pop.selectedList and has already changed it, so
        // sorting restores week order, e.g. [5, 2] becomes [2, 5].
        Collections.sort(pop.selectedList);
    }
}
