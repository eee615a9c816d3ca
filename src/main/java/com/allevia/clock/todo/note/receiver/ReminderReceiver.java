/*
 * Turns a reminder broadcast into a notification. The Reminder arrives as marshalled Parcel bytes
 * under "REMINDER" and is read back with Reminder.CREATOR. Its note is then looked up by noteId.
 * Nothing is shown when the bytes or the note are missing.
 */
package com.allevia.clock.todo.note.receiver;

import alarmclock.note.clock.droom.R;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.allevia.clock.todo.note.bean.Note;
import com.allevia.clock.todo.note.bean.Reminder;

import parcel.ParcelableUtils;
import repository.NoteRepository;
import util.AppLog;

/**
 * Receives the broadcast armed for a note reminder and shows the note as a notification; a locked
 * note shows its title only.
 */
public class ReminderReceiver extends BroadcastReceiver {

    private static final String CHANNEL = "note";

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.log("ReminderReceiver onReceive " + intent);
        byte[] bytes = intent.getByteArrayExtra("REMINDER");
        if (bytes == null) {
            return;
        }
        Reminder reminder = ParcelableUtils.unmarshall(bytes, Reminder.CREATOR);
        Note note = NoteRepository.findById(reminder.noteId);
        if (note == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists has no further effect, so the channel is
        // created on every broadcast before notifying.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_HIGH));
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(note.title)
                .setContentText(note.locked ? context.getString(R.string.note_locked) : note.content)
                .setAutoCancel(true)
                .build();
        // The notification id is the hash of the note id, so a later reminder for the same note
        // replaces the earlier notification instead of adding a second one.
        manager.notify(note.id.hashCode(), notification);
    }
}
