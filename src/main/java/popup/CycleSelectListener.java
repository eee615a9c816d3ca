package popup;

import com.allevia.clock.todo.alarm.view.wheel.WheelView;
import com.allevia.clock.todo.module.remind.view.RemindRepeatBottomPop;

/**
 * Unit wheel of the repeat popup (day, week, month, year): moves the frequency to that unit's
 * hundred and keeps the count of the day wheel.
 */
public final class CycleSelectListener implements WheelView.OnItemSelectListener {
    public final RemindRepeatBottomPop pop;

    public CycleSelectListener(RemindRepeatBottomPop pop) {
        this.pop = pop;
    }

    @Override
    public final void onSelected(int index) {
        // Unit index 0 to 3 gives 100 to 400, plus the day wheel's index plus 1: week (index 1)
        // with day index 2 gives 203. The list only ever holds that one value.
        pop.dayOffset = (index + 1) * 100;
        pop.selectedList.clear();
        pop.selectedList.add(pop.dayOffset + pop.dayWheel.getSelectedIndex() + 1);
    }
}
