/*
 * Click handler for the repeat sheet's weekday switch. When the switch is on, a tap clears the
 * weekday mode and resets the repeat type to the default. When it is off, the tap clears the
 * frequency mode, sets repeat type 1, and makes the week grid selectable.
 */
package popup;

import alarmclock.note.clock.droom.R;

import android.view.View;

import com.ironsource.mediationsdk.AppHelpers;
import com.allevia.clock.todo.module.remind.view.RemindRepeatBottomPop;

import tracking.DialogClickHelper;

/**
 * Turns the weekday mode of the repeat popup on (turning the frequency mode off) or off.
 */
public final class WeekSwitchClickListener implements View.OnClickListener {
    public final RemindRepeatBottomPop pop;

    public WeekSwitchClickListener(RemindRepeatBottomPop pop) {
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        DialogClickHelper.trackClick(view);
        // A tap on a switch that is already on only clears the mode and returns.
        if (pop.weekSwitch.isSelected()) {
            RemindRepeatBottomPop.clearWeekSelection(pop);
            pop.repeatType = RemindRepeatBottomPop.DEFAULT_VALUE;
            return;
        }
        RemindRepeatBottomPop.clearFrequencySelection(pop);
        pop.repeatType = 1;
        // The adapter is given the popup's own list object, so days it toggles land directly in
        // pop.selectedList, where WeekSelectListener sorts them.
        pop.weekAdapter.selectedList = pop.selectedList;
        pop.weekAdapter.setSelectable(true);
        // Redraws the grid so the cells show the new selectable state and the current selection.
        pop.weekAdapter.notifyDataSetChanged();
        pop.weekSwitch.setSelected(true);
        AppHelpers.setTextColorRes(pop.context, R.color.default_font_color, pop.weekTitle);
    }
}
