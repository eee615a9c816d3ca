/*
 * Holds either an Alarm or a RemindBean, with type telling which one is meant. It moves between
 * components as a Parcelable: the type is written, then both payloads, and all three are read back
 * in the same order. EventComparator sorts mixed lists of alarms and remind entries by open state,
 * then by next start time, reading whichever payload the type points to.
 */
package com.allevia.clock.todo.alarm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.allevia.clock.todo.module.remind.bean.RemindBean;

import java.util.Comparator;

/***
 *	闹钟和备忘录共用的实体类
 */
public class EventBean implements Parcelable{

	public static final int TYPE_ALARM=1;	//闹钟
	public static final int TYPE_REMIND=2;	//备忘录
	
	/**
	 * The default of 0 matches neither constant, so EventComparator treats such an entry as
	 * closed, with state 0 and start time 0.
	 */
	private int type; //1. 闹钟 2. 备忘录
	private Alarm alarm;
	private RemindBean remindBean;
	
	
	public EventBean() {
		super();
	}

	public Alarm getAlarm() {
		return alarm;
	}
	public RemindBean getRemindBean() {
		return remindBean;
	}
	public int getType() {
		return type;
	}

	public void setAlarm(Alarm alarm) {
		this.alarm = alarm;
	}
	public void setRemindBean(RemindBean remindBean) {
		this.remindBean = remindBean;
	}
	public void setType(int type) {
		this.type = type;
	}
	

	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// This order must match EventBean(Parcel); writeParcelable stores null for a payload that
		// is not set.
		out.writeInt(type);
		out.writeParcelable(alarm, flags);
		out.writeParcelable(remindBean, flags);
	}
	
	public static final Parcelable.Creator<EventBean> CREATOR = new Creator<EventBean>() {
		@Override
		public EventBean[] newArray(int size) {
			return new EventBean[size];
		}
		
		@Override
		public EventBean createFromParcel(Parcel in) {
			return new EventBean(in);
		}
	};
	
	public EventBean(Parcel in){
		type = in.readInt();
		// Each payload is read with its own class's loader so the Parcel can find that class's
		// CREATOR.
		alarm = (Alarm) in.readParcelable(Alarm.class.getClassLoader());
		remindBean = (RemindBean) in.readParcelable(RemindBean.class.getClassLoader());
	}
	
	public static class EventComparator implements Comparator<EventBean>{

		@Override
		public int compare(EventBean lhs, EventBean rhs) {
			// These defaults stand for an entry whose type is neither constant. The payload that
			// matches the type must be non-null, or a NullPointerException is thrown.
			int openState1=0, openState2=0;
			boolean isOpened1 = false, isOpened2 = false;
			long startTime1 = 0, startTime2 = 0;
			//进行lhs闹钟或者备忘录的数据提取
			if(EventBean.TYPE_ALARM == lhs.getType()){	//闹钟
				Alarm alarm = lhs.getAlarm();
				openState1 = alarm.getOpened();
				// Alarm.getStartTime writes the next date back into a repeating alarm, so sorting
				// changes stored dates.
				startTime1 = alarm.getStartTime();
				isOpened1 = alarm.isOpened();
			}else if(EventBean.TYPE_REMIND == lhs.getType()){	//备忘录
				RemindBean remindBean = lhs.getRemindBean();
				openState1 = remindBean.opened;
				startTime1 = remindBean.getStartTime();
				isOpened1 = remindBean.isOpened();
			}
			//rhs
			if(EventBean.TYPE_ALARM == rhs.getType()){	//闹钟
				Alarm alarm = rhs.getAlarm();
				openState2 = alarm.getOpened();
				startTime2 = alarm.getStartTime();
				isOpened2 = alarm.isOpened();
			}else if(EventBean.TYPE_REMIND == rhs.getType()){	//备忘录
				RemindBean remindBean = rhs.getRemindBean();
				openState2 = remindBean.opened;
				startTime2 = remindBean.getStartTime();
				isOpened2 = remindBean.isOpened();
			}
			// Same order as Alarm.AlarmComparator: the higher opened value comes first, open
			// entries go by earliest start, and all other pairs compare equal.
			int openDiff = -(Integer.valueOf(openState1).compareTo(openState2));
			if(openDiff == 0){
				if(isOpened1 && isOpened2){//都打开闹钟
					return Long.valueOf(startTime1).compareTo(startTime2);
				}else{
					return 0;
				}
			}else{
				return openDiff;
			}
		}
		
	}
}
