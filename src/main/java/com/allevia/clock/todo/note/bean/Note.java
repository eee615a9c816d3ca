package com.allevia.clock.todo.note.bean;

import java.util.List;

/**
 * A note with its reminders.
 */
public class Note {
    public List<Reminder> reminders;
}
