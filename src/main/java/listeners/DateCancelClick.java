package listeners;

import com.allevia.clock.todo.module.remind.view.RemindDateBottomPop;

import popup.CloseClickListener;

/**
 * Closes the date sheet without passing a date on.
 */
public final class DateCancelClick extends CloseClickListener {

    /**
     * All closing is done by CloseClickListener. No year, month or day is read.
     */
    public DateCancelClick(RemindDateBottomPop pop) {
        super(pop);
    }
}
