/*
 * Holds one reminder of a note and turns its month, day and "HH:mm" text into epoch milliseconds
 * in the current year and the default time zone. It is Parcelable so it can be flattened to bytes
 * and read back field by field. It is also Serializable, so a Serializable Note holding a list of
 * them can itself be serialized.
 */
package com.allevia.clock.todo.note.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A note's reminder: month (0-based) and day of this year at timeText ("HH:mm").
 */
public class Reminder implements Parcelable, Serializable {
    public String id;
    public String noteId;
    public String timeText = "09:00";
    public int month;
    public int day;
    public int status;

    /**
     * Starts from the current moment, so the year always comes from today. For example, month 2,
     * day 14 and "7:30" gives 14 March of this year at 07:30:00.000. A missing minute part counts
     * as 0, and a hour that is not a number throws NumberFormatException.
     */
    public long getStartTime() {
        String[] parts = timeText.split(":");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0].trim()));
        calendar.set(Calendar.MINUTE, parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The write order here must match the read order in CREATOR field for field, because a Parcel
     * carries no field names.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(noteId);
        dest.writeString(timeText);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Reminder> CREATOR = new Creator<Reminder>() {
        @Override
        public Reminder createFromParcel(Parcel source) {
            Reminder reminder = new Reminder();
            reminder.id = source.readString();
            reminder.noteId = source.readString();
            reminder.timeText = source.readString();
            reminder.month = source.readInt();
            reminder.day = source.readInt();
            reminder.status = source.readInt();
            return reminder;
        }

        @Override
        public Reminder[] newArray(int size) {
            return new Reminder[size];
        }
    };
}
