package com.allevia.clock.todo.module.remind.bean;

/**
 * One "HH:mm" time of the time sheet and whether it is chosen.
 */
public class RemindTimeCheckBean {

    public String time;
    public boolean isChecked;

    /** A preset time, not chosen yet. */
    public RemindTimeCheckBean(String time) {
        this.time = time;
    }

    /** A time of the user's own (kind 0), checked. */
    public RemindTimeCheckBean(String time, int kind) {
        // This form starts checked.
        this.time = time;
        this.isChecked = true;
    }
}
