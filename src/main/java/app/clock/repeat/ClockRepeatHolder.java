/*
 * Repeat-selection listener for the clock repeat screen that only keeps the ClockRepeatActivity it
 * was built with, in a final field.
 */
package app.clock.repeat;

import com.allevia.clock.todo.module.clock.repeat.ClockRepeatActivity;

import popup.ClockRepeatContract;

/**
 * 时钟重复设置回调
 */
public final class ClockRepeatHolder implements ClockRepeatContract.OnRepeatSelectedListener {

    public final ClockRepeatActivity activity;

    public ClockRepeatHolder(ClockRepeatActivity activity) {
        this.activity = activity;
    }
}
