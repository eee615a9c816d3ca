/*
 * Names the NOTE_ENTITY table and its two string columns, Id (ordinal 0, ID) and Note (ordinal 1,
 * NOTE), for greenDAO queries; neither is marked primary key.
 */
package com.allevia.clock.todo.database.entity;

import org.greenrobot.greendao.Property;

/**
 * Table and columns of the stored notes.
 */
public class NoteEntityDao {

    public static final String TABLENAME = "NOTE_ENTITY";

    public static class Properties {
        public static final Property Id = new Property(0, String.class, "id", false, "ID");
        public static final Property Note = new Property(1, String.class, "note", false, "NOTE");
    }
}
