/*
 * Click handler for the repeat sheet's frequency switch. When the switch is on, a tap clears the
 * frequency mode and resets the repeat type to the default. When it is off, the tap clears the
 * weekday mode, sets repeat type 2, and enables the count and unit wheels. It then stores the
 * wheels' current choice as the only element of selectedList.
 */
package popup;

import alarmclock.note.clock.droom.R;

import android.view.View;

import com.ironsource.mediationsdk.AppHelpers;
import com.allevia.clock.todo.module.remind.view.RemindRepeatBottomPop;

import tracking.DialogClickHelper;

/**
 * Turns the frequency mode of the repeat popup on (turning the weekday mode off) or off; on, the
 * wheels' current count and unit become the chosen frequency.
 */
public final class FrequencySwitchClickListener implements View.OnClickListener {
    public final RemindRepeatBottomPop pop;

    public FrequencySwitchClickListener(RemindRepeatBottomPop pop) {
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        DialogClickHelper.trackClick(view);
        // A tap on a switch that is already on only clears the mode and returns.
        if (pop.frequencySwitch.isSelected()) {
            RemindRepeatBottomPop.clearFrequencySelection(pop);
            pop.repeatType = RemindRepeatBottomPop.DEFAULT_VALUE;
            return;
        }
        // Week mode is cleared first; WeekSwitchClickListener uses type 1, so the two modes
        // exclude each other.
        RemindRepeatBottomPop.clearWeekSelection(pop);
        pop.repeatType = 2;
        pop.frequencySwitch.setSelected(true);
        pop.dayWheel.setIsEnable(true);
        pop.cycleWheel.setIsEnable(true);
        pop.repeatDayLayout.setBackgroundResource(R.drawable.bg_f1f4f9_r8);
        AppHelpers.setTextColorRes(pop.context, R.color.default_font_color, pop.frequencyTitle);
        AppHelpers.setTextColorRes(pop.context, R.color.default_font_color, pop.repeatDayLeftTips);
        // The unit index plus one gives the hundreds and the count index plus one gives the units.
        // For example, unit index 1 and count index 2 give 200 + 3 = 203, the same encoding
        // CycleSelectListener uses.
        pop.dayOffset = (pop.cycleWheel.getSelectedIndex() + 1) * 100;
        pop.selectedList.clear();
        pop.selectedList.add(pop.dayOffset + pop.dayWheel.getSelectedIndex() + 1);
    }
}
