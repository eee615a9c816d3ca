/*
 * Tests for the note editor. A saved reminder is armed through AlarmManager and fires
 * ReminderReceiver, which posts a notification with the note's title and text. A day already past
 * moves a year ahead and takes the place of the earlier alarm. Locking another note must use the
 * stored password. The editor is started with "NOTE" and "REQUEST_CODE" extras, and alarms are
 * read through the shadow of the app's AlarmManager.
 */
package com.allevia.clock.todo.module.notes.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.allevia.clock.todo.note.bean.Note;
import com.allevia.clock.todo.note.receiver.ReminderReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import repository.NoteRepository;

@RunWith(RobolectricTestRunner.class)
public class NoteEditAddActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    /**
     * A null note opens the editor for a new note.
     */
    private NoteEditAddActivity editor(Note note, int requestCode) {
        Intent intent = new Intent(context, NoteEditAddActivity.class).putExtra("NOTE", note).putExtra("REQUEST_CODE", requestCode);
        return Robolectric.buildActivity(NoteEditAddActivity.class, intent).setup().get();
    }

    /** Sets the reminder pickers to the day and time of the calendar and saves. */
    private static void remindAt(NoteEditAddActivity editor, Calendar time) {
        // The pickers take zero-based indexes. Calendar.MONTH is already zero-based, but the day
        // of month starts at 1, hence the -1. For example, March 5 at 09:30 becomes month 2, day
        // 4, hour 9 and minute 30.
        editor.binding.monthPicker.setSelectedIndex(time.get(Calendar.MONTH));
        editor.binding.dayPicker.setSelectedIndex(time.get(Calendar.DAY_OF_MONTH) - 1);
        editor.binding.hourPicker.setSelectedIndex(time.get(Calendar.HOUR_OF_DAY));
        editor.binding.minutePicker.setSelectedIndex(time.get(Calendar.MINUTE));
        editor.binding.doneView.performClick();
    }

    /**
     * Seconds and milliseconds are cleared because the pickers only reach minute precision. The
     * expected trigger time then matches what the editor can set.
     */
    private static Calendar dayAt930(int daysFromToday) {
        Calendar time = Calendar.getInstance();
        // Adding to DAY_OF_MONTH carries over month ends; for example, the 31st of a 31-day month
        // plus one becomes the 1st of the next month.
        time.add(Calendar.DAY_OF_MONTH, daysFromToday);
        time.set(Calendar.HOUR_OF_DAY, 9);
        time.set(Calendar.MINUTE, 30);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time;
    }

    @Test
    public void aNoteReminderIsArmedAndShowsTheNoteWhenItFires() {
        NoteEditAddActivity editor = editor(null, 10009);
        editor.binding.titleInput.setText("dentist");
        editor.binding.contentInput.setText("bring the card");
        // The switch turns the reminder on, so done arms an alarm.
        editor.binding.reminderSwitch.performClick();
        Calendar tomorrow = dayAt930(1);
        remindAt(editor, tomorrow);

        ShadowAlarmManager.ScheduledAlarm armed = alarms.peekNextScheduledAlarm();
        // The alarm fires at exactly the chosen day at 09:30.
        assertEquals(tomorrow.getTimeInMillis(), armed.triggerAtTime);
        Intent fired = shadowOf(armed.operation).getSavedIntent();
        assertEquals(ReminderReceiver.class.getName(), fired.getComponent().getClassName());

        // Instead of letting time pass, the test hands the alarm's saved intent straight to a new
        // receiver.
        new ReminderReceiver().onReceive(context, fired);
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("dentist", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("bring the card", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aDayAlreadyPastIsRemindedNextYearInPlaceOfTheOldReminder() {
        NoteEditAddActivity editor = editor(null, 10009);
        editor.binding.reminderSwitch.performClick();
        remindAt(editor, dayAt930(1));

        Calendar yesterday = dayAt930(-1);
        // The saved note is reloaded as the first item of the repository's first page of 20 and
        // given yesterday's date.
        remindAt(editor(NoteRepository.query(0, 20).get(0), 10009), yesterday);
        yesterday.add(Calendar.YEAR, 1);
        assertEquals(1, alarms.getScheduledAlarms().size());
        // Only one alarm remains, so the earlier one was replaced, not joined. Its time is
        // yesterday's date one year later.
        assertEquals(yesterday.getTimeInMillis(), alarms.peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void lockingAnotherNoteTakesTheSamePassword() {
        // A password is stored first, so locking another note must match it rather than set a new
        // one.
        NoteRepository.setPassword("2468");
        NoteEditAddActivity editor = editor(new Note(), 10007);
        editor.binding.passwordInput.setText("1111");
        editor.binding.doneView.performClick();
        // A wrong password keeps the editor open and sets no result.
        assertFalse(editor.isFinishing());

        editor.binding.passwordInput.setText("2468");
        editor.binding.doneView.performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }
}
