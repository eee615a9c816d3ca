package com.allevia.clock.todo.module.notes.add;

import alarmclock.note.clock.droom.R;

import app.databinding.ActivityNoteEditAddBinding;

import com.allevia.clock.todo.base.activity.BaseActivity;

import edit.NoteEditHost;

/**
 * Note editor: reminderEnabled says whether the note gets a reminder from the month and day
 * pickers.
 */
public class NoteEditAddActivity extends BaseActivity<ActivityNoteEditAddBinding> implements NoteEditHost {
    public boolean reminderEnabled;

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_edit_add;
    }
}
