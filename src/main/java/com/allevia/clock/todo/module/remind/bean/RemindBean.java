package com.allevia.clock.todo.module.remind.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reminder; stored as JSON, handed on as a Parcelable.
 */
public class RemindBean implements Parcelable {

    public String id;
    public int opened;
    public long remindTime;

    public RemindBean() {
    }

    protected RemindBean(Parcel in) {
        id = in.readString();
        opened = in.readInt();
        remindTime = in.readLong();
    }

    public boolean isOpened() {
        return opened == 1;
    }

    public long getStartTime() {
        return remindTime;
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
