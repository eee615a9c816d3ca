/*
 * Immutable description of one reminder type: numeric code, icon resource, title, subtitle and an
 * optional ReminderTimes.ReminderConfig of preset times.
 */
package com.allevia.clock.todo.module.remind.bean;

import reminder2.ReminderTimes;

/**
 * A reminder type of the home grid: its code, icon, name, subtitle and preset times.
 */
public class RemindTypeBean {

    public final int type;
    public final int iconRes;
    public final String title;
    public final String subtitle;
    public final ReminderTimes.ReminderConfig config;

    /**
     * Takes the icon before the title, unlike the five-argument constructor, and leaves config
     * null, so callers of getConfig must handle null.
     */
    public RemindTypeBean(int type, int iconRes, String title, String subtitle) {
        this(type, title, subtitle, iconRes, null);
    }

    public RemindTypeBean(int type, String title, String subtitle, int iconRes, ReminderTimes.ReminderConfig config) {
        this.type = type;
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.config = config;
    }

    public int getType() {
        return type;
    }

    public ReminderTimes.ReminderConfig getConfig() {
        return config;
    }
}
