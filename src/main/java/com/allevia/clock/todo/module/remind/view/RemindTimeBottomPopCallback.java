/*
 * Wraps the time pop so the custom time picker's confirm can reach its list and adapter.
 */
package com.allevia.clock.todo.module.remind.view;

public final class RemindTimeBottomPopCallback implements RemindCustomTimePop.OnViewClickListener {
    public final RemindTimeBottomPop pop;

    public RemindTimeBottomPopCallback(RemindTimeBottomPop pop) {
        this.pop = pop;
    }
}
