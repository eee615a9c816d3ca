/*
 * Edits or creates a note: initData fills the title, content, colour chips and the month, day,
 * hour and minute pickers from the "NOTE" extra, and the done button then stores the note through
 * save. Save cancels the note's old reminders, builds new ones from the hour and minute pickers,
 * arms each one and writes the note to NoteRepository. When the "REQUEST_CODE" extra is 10007 the
 * edit layout is hidden and done goes to checkPassword instead, which stores the notes password.
 * Either path ends with RESULT_OK and finish.
 */
package com.allevia.clock.todo.module.notes.add;

import alarmclock.note.clock.droom.R;

import android.view.View;
import android.widget.TextView;

import app.databinding.ActivityNoteEditAddBinding;

import com.allevia.clock.todo.alarm.view.wheel.WheelView;
import com.allevia.clock.todo.base.activity.BaseActivity;
import com.allevia.clock.todo.note.bean.Note;
import com.allevia.clock.todo.note.bean.Reminder;

import java.util.Calendar;
import java.util.UUID;

import decoder.WeatherAlertScheduler;
import edit.NoteEditHost;
import permission.NotificationUtils;
import reminder.NoteReminderPresenter;
import repository.NoteRepository;
import util.ActivityUtils;
import util.AppLog;
import util.DateNames;

/**
 * Note editor: reminderEnabled says whether the note gets a reminder from the month and day
 * pickers. Opened for request 10007 it only takes the notes password, which locks the note.
 */
public class NoteEditAddActivity extends BaseActivity<ActivityNoteEditAddBinding> implements NoteEditHost {
    public boolean reminderEnabled;
    public NoteReminderPresenter presenter;
    public Note note;
    public int requestCode;
    /**
     * Palette from R.array.note_colors; chip i of colorList shows colors[i], because the chips are
     * added in this order, and showColor depends on that.
     */
    public int[] colors;
    /**
     * Colour the note is shown and saved with; a new note starts at the first palette entry.
     */
    public int color;

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_edit_add;
    }

    @Override
    public void initData() {
        presenter = new NoteReminderPresenter(this);
        note = (Note) getIntent().getSerializableExtra("NOTE");
        // Without the extra the code is 10009, which takes the save path; only 10007 changes
        // behaviour here.
        requestCode = getIntent().getIntExtra("REQUEST_CODE", 10009);
        colors = getResources().getIntArray(R.array.note_colors);
        color = note != null ? note.color : colors[0];
        // A new reminder starts at the next full hour; a stored one shows its own day and time.
        Calendar time = Calendar.getInstance();
        // For example, at 14:37 this gives 15:00; at 23:20 the add rolls over to 00:00 of the next
        // day, so the day and month pickers move too.
        time.add(Calendar.HOUR_OF_DAY, 1);
        time.set(Calendar.MINUTE, 0);
        if (note != null) {
            binding.titleInput.setText(note.title);
            binding.contentInput.setText(note.content);
            reminderEnabled = note.reminders != null && !note.reminders.isEmpty();
            if (reminderEnabled) {
                // Only the first reminder's time is shown, even if the note has several.
                time.setTimeInMillis(note.reminders.get(0).getStartTime());
            }
        }
        String[] months = new String[12];
        for (int i = 0; i < months.length; i++) {
            months[i] = DateNames.getMonthName(i);
        }
        // The month must be set before showDays, which reads the selected month to count its days.
        binding.monthPicker.setItems(time.get(Calendar.MONTH), months);
        showDays(time.get(Calendar.DAY_OF_MONTH) - 1);
        // The hour and minute values serve directly as indexes into AppLog.HOURS and
        // AppLog.MINUTES.
        binding.hourPicker.setItems(time.get(Calendar.HOUR_OF_DAY), AppLog.HOURS);
        binding.minutePicker.setItems(time.get(Calendar.MINUTE), AppLog.MINUTES);
        for (final int chipColor : colors) {
            View chip = getLayoutInflater().inflate(R.layout.item_note_edit_color, binding.colorList, false);
            chip.setBackgroundColor(chipColor);
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The palette value is captured, so showColor can match the chip by value
                    // rather than by position.
                    color = chipColor;
                    showColor();
                }
            });
            binding.colorList.addView(chip);
        }
        showColor();
        showReminder();
        if (requestCode == 10007) {
            binding.editLayout.setVisibility(View.GONE);
            binding.passwordLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListeners() {
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requestCode == 10007) {
                    checkPassword();
                } else {
                    save();
                }
            }
        });
        binding.reminderSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reminderEnabled = !reminderEnabled;
                showReminder();
                // The reminder shows as a notification, which needs the notification permission.
                if (reminderEnabled && !NotificationUtils.isGranted()) {
                    NotificationUtils.requestPermission(NoteEditAddActivity.this);
                }
            }
        });
        binding.monthPicker.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // Keeps the selected day across a month change; showDays clamps it when the new
                // month is shorter.
                showDays(binding.dayPicker.getSelectedIndex());
            }
        });
    }

    /** The days of the chosen month, the given day kept where the month has it. */
    private void showDays(int dayIndex) {
        Calendar month = Calendar.getInstance();
        // Day 1 is set before the month so that a current day of 31 does not roll a shorter month
        // into the next one. The year stays the current one, so February has 29 days only in a
        // leap year.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.MONTH, binding.monthPicker.getSelectedIndex());
        String[] days = new String[month.getActualMaximum(Calendar.DAY_OF_MONTH)];
        for (int i = 0; i < days.length; i++) {
            days[i] = String.valueOf(i + 1);
        }
        // For example, with the 31st selected (index 30), choosing April gives min(30, 29), which
        // is index 29, the 30th.
        binding.dayPicker.setItems(Math.min(dayIndex, days.length - 1), days);
    }

    private void showColor() {
        binding.editLayout.setBackgroundColor(color);
        // A colour not in the palette leaves every chip without a tick; two equal palette entries
        // would both be ticked.
        for (int i = 0; i < colors.length; i++) {
            ((TextView) binding.colorList.getChildAt(i)).setText(colors[i] == color ? "\u2713" : "");
        }
    }

    private void showReminder() {
        binding.reminderSwitch.setSelected(reminderEnabled);
        binding.reminderLayout.setVisibility(reminderEnabled ? View.VISIBLE : View.GONE);
    }

    /** The first lock sets the notes password; a later lock has to type the same one. */
    public void checkPassword() {
        String password = binding.passwordInput.getText().toString();
        String saved = NoteRepository.getPassword();
        // An empty entry is rejected. With no password saved, any entry is accepted and becomes
        // the password; otherwise it must equal the saved one, so saved "1234" and typed "12"
        // gives the toast.
        if (password.isEmpty() || !(saved.isEmpty() || saved.equals(password))) {
            ActivityUtils.showToast(R.string.note_password_wrong);
            return;
        }
        // For the first lock this is what stores the password; for later ones it writes back an
        // equal value.
        NoteRepository.setPassword(password);
        setResult(RESULT_OK);
        finish();
    }

    /** Stores the note; its old reminder is cancelled and the one on the pickers armed. */
    public void save() {
        if (note == null) {
            note = new Note();
            note.id = UUID.randomUUID().toString();
        } else if (note.reminders != null) {
            for (Reminder old : note.reminders) {
                new WeatherAlertScheduler(8).cancelReminder(old);
            }
        }
        note.title = binding.titleInput.getText().toString();
        note.content = binding.contentInput.getText().toString();
        note.color = color;
        // The time goes in as the selected hour and minute entries joined by ':';
        // presenter.buildReminders decides which reminders come back.
        note.reminders = presenter.buildReminders(note.id,
                AppLog.HOURS[binding.hourPicker.getSelectedIndex()] + ":" + AppLog.MINUTES[binding.minutePicker.getSelectedIndex()]);
        for (Reminder reminder : note.reminders) {
            // The id is set before setReminder, so each armed reminder already carries the note's
            // id.
            reminder.id = note.id;
            WeatherAlertScheduler.setReminder(reminder);
        }
        NoteRepository.save(note);
        presenter.showReminderToast(note);
        setResult(RESULT_OK);
        finish();
    }
}
