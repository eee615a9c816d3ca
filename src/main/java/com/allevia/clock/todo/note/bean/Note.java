package com.allevia.clock.todo.note.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A note with its colour and reminders; a locked note opens only with the notes password.
 */
public class Note implements Serializable {
    public String id;
    public String title;
    public String content;
    public int color;
    /**
     * When set, a reminder's notification shows the title but not the content.
     */
    public boolean locked;
    public List<Reminder> reminders;
}
