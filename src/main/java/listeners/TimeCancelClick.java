package listeners;

import com.allevia.clock.todo.module.remind.view.RemindCustomTimePop;

import popup.CloseClickListener;

/**
 * Closes the hour and minute wheels without adding a time.
 */
public final class TimeCancelClick extends CloseClickListener {

    public TimeCancelClick(RemindCustomTimePop pop) {
        // All closing is done by CloseClickListener. No hour or minute is read.
        super(pop);
    }
}
