/*
 * Names the REMIND_ENTITY table and its two string columns, Id (ordinal 0, ID) and Remind (ordinal
 * 1, REMIND), for greenDAO queries; neither is marked primary key.
 */
package com.allevia.clock.todo.database.entity;

import org.greenrobot.greendao.Property;

/**
 * Table and columns of the stored reminders.
 */
public class RemindEntityDao {

    public static final String TABLENAME = "REMIND_ENTITY";

    public static class Properties {
        public static final Property Id = new Property(0, String.class, "id", false, "ID");
        public static final Property Remind = new Property(1, String.class, "remind", false, "REMIND");
    }
}
