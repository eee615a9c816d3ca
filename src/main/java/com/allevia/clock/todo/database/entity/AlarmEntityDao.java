/*
 * Names the ALARM_ENTITY table and its two string columns, Id (ordinal 0, ID) and Alarm (ordinal
 * 1, ALARM), for greenDAO queries; neither is marked primary key.
 */
package com.allevia.clock.todo.database.entity;

import org.greenrobot.greendao.Property;

/**
 * Table and columns of the stored alarms.
 */
public class AlarmEntityDao {

    public static final String TABLENAME = "ALARM_ENTITY";

    public static class Properties {
        public static final Property Id = new Property(0, String.class, "id", false, "ID");
        public static final Property Alarm = new Property(1, String.class, "alarm", false, "ALARM");
    }
}
