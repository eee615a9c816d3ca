package com.allevia.clock.todo.module.remind.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

/**
 * A reminder; stored as JSON, handed on as a Parcelable.
 */
public class RemindBean implements Parcelable {

    public String id;
    public int opened;
    public long remindTime;
    public int type;
    public String title;
    public String content;
    public int repeat;
    /** 1 full screen, 2 top banner, 3 and others notification only. */
    public int showType;
    /** Seconds the reminder rings before it stops by itself. */
    public int duration;
    public int sound;
    public int soundType;
    public int soundId;
    public String soundPath;
    public int soundVolume = -1;
    public int vibrate;

    public RemindBean() {
    }

    protected RemindBean(Parcel in) {
        id = in.readString();
        opened = in.readInt();
        remindTime = in.readLong();
        type = in.readInt();
        title = in.readString();
        content = in.readString();
        repeat = in.readInt();
        showType = in.readInt();
        duration = in.readInt();
        sound = in.readInt();
        soundType = in.readInt();
        soundId = in.readInt();
        soundPath = in.readString();
        soundVolume = in.readInt();
        vibrate = in.readInt();
    }

    public boolean isOpened() {
        return opened == 1;
    }

    public boolean isEnabled() {
        return isOpened();
    }

    public boolean isRepeat() {
        return repeat == 1;
    }

    /** A switched-on repeating reminder rings at each of its times. */
    public boolean isActive() {
        return isEnabled() && isRepeat();
    }

    public boolean isDueToday() {
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(remindTime);
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    public long getStartTime() {
        return remindTime;
    }

    public long getNextTime() {
        return remindTime;
    }

    /** Armed for a time still to come. */
    public boolean isScheduled() {
        return getNextTime() > System.currentTimeMillis();
    }

    public int getType() {
        return type;
    }

    public String getfTimeBg() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(opened);
        dest.writeLong(remindTime);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(repeat);
        dest.writeInt(showType);
        dest.writeInt(duration);
        dest.writeInt(sound);
        dest.writeInt(soundType);
        dest.writeInt(soundId);
        dest.writeString(soundPath);
        dest.writeInt(soundVolume);
        dest.writeInt(vibrate);
    }

    public static final Creator<RemindBean> CREATOR = new Creator<RemindBean>() {
        @Override
        public RemindBean createFromParcel(Parcel in) {
            return new RemindBean(in);
        }

        @Override
        public RemindBean[] newArray(int size) {
            return new RemindBean[size];
        }
    };
}
