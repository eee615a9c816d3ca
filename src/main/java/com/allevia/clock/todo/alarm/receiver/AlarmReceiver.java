/*
 * Handles an alarm broadcast by resolving the Alarm from the intent, then either ringing it,
 * marking it timed out, or closing it as expired. The alarm is first looked up in AlarmStore by
 * the intent's data URI, and otherwise rebuilt from the "ALARM" byte extra; if neither yields one,
 * nothing happens. A ringing alarm starts DismissService, opens the dismiss screen chosen by
 * getDismissBy, records an event through EventTracker and is passed back to AlarmScheduler. An
 * expired alarm that is not a repeating one is stopped, saved with opened set to 0 and reported in
 * a toast.
 */
package com.allevia.clock.todo.alarm.receiver;

import util.ActivityUtils;
import util.AppLog;

import alarmclock.note.clock.droom.R;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ads.AdScheduler;

import scheduler.AlarmScheduler;

import app.alarm.storage.AlarmStore;

import appstate.AppState;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.alarm.dismiss.ShakingDeviceDismissActivity;
import com.allevia.clock.todo.alarm.dismiss.SlideOnScreenDismissActivity;
import com.allevia.clock.todo.alarm.dismiss.SolveMathProblemDismissActivity;
import com.allevia.clock.todo.alarm.dismiss.service.DismissService;
import com.vt.lib.adcenter.AdCenter;

import tracking.EventTracker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import tasks.ReminderPickerDialog;

import parcel.ParcelableUtils;

/**
 * Keeps no fields, so each broadcast is handled only from its own intent.
 */
public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		AppLog.log("AlarmReceiver, onReceive.");

		// 1. Unmarshall
		Alarm alarm = null;
		// Failures during lookup or unmarshalling fall through to the null check below.
		try {
			if (intent != null) {
				Uri uri = intent.getData();
				AppLog.log("AlarmReceiver, onReceive, uri : " + uri);
				if (uri != null) {
					// The alarm id is the URI's last path segment; for example, a URI ending in
					// /alarms/5 gives "5".
					String alarmId = uri.getLastPathSegment();
					AppLog.log("AlarmReceiver, onReceive, alarmId : " + alarmId);
					alarm = AlarmStore.findById(alarmId);
					AppLog.log("AlarmReceiver, onReceive, query, alarm : "
							+ alarm);
				}

				// The byte extra is a fallback, read only when there was no URI or the store found
				// no alarm for it.
				if (alarm == null) {
					byte[] alarmBytes = intent.getByteArrayExtra("ALARM");
					AppLog.log("AlarmReceiver, onReceive, alarmBytes : "
							+ alarmBytes);
					if (alarmBytes != null) {
						alarm = ParcelableUtils.unmarshall(alarmBytes,
								Alarm.CREATOR);
						AppLog.log("AlarmReceiver, onReceive, unmarshall, alarm : "
								+ alarm);
					} else
					{
						AppLog.log("AlarmReceiver, onReceive, unmarshall, alarmBytes is null ");
					}
				} else {
					AppLog.log("AlarmReceiver, onReceive, unmarshall, alarm is null ");
				}
			}
		} catch (Exception e) {
			new RuntimeException();
		}

		AppLog.log("AlarmReceiver, onReceive, alarm : " + alarm);
		// Without an alarm there is nothing to ring or reschedule, so the broadcast ends here.
		if (alarm == null) {
			return;
		}
		// The pre-time is recomputed from the stored date and time fields before branching, so
		// every later intent carries the updated value.
		alarm.setPreTime(AppLog.calculateTriggerTime(alarm.getYear(), alarm.getMonth(), 
				alarm.getDay(), alarm.getHour(), alarm.getMinute()));
		// If AppLog.isExpired is false for the last start time, the alarm rings normally in the
		// final else branch.
		if (AppLog.isExpired(alarm.getLastStartTime())) {
			// Only repeating alarms that have repeat weeks get the second check; all others go to
			// the expired branch.
			if(alarm.isRepeat() && alarm.hasRepeatWeeks())
			{
				// When the new repeat start time is also expired, the service is told IS_TIME_OUT
				// and the alarm is neither shown nor rescheduled.
				if(AppLog.isExpired(alarm.getRepeatStartTimeNew()))
				{
					// Show service to dismiss, marked as timed out.
					Intent serviceIntent = new Intent(context, DismissService.class);
					serviceIntent.putExtra("ALARM", alarm);
					serviceIntent.putExtra("IS_TIME_OUT", true);
					context.startService(serviceIntent);
					
					// Insert event.
					new EventTracker(context);
					EventTracker.insert();
					
					// Show expired message.
					ActivityUtils.showToast(String.format(context
							.getString(R.string.clock_over_time),
							new SimpleDateFormat("MM/dd/yyyy KK:mm aa", Locale.ENGLISH)
									.format(new Date(alarm.getLastStartTime()))));
					
				}
				else
				{
					// Ads are loaded from storage before the dismiss screen opens.
					AdCenter.getInstance();
					AdScheduler.getInstance().getAdFromStorage();
					// Show service to dismiss.
					Intent serviceIntent = new Intent(context, DismissService.class);
					serviceIntent.putExtra("ALARM", alarm);
					context.startService(serviceIntent);
					
					// 0 opens the slide screen, 1 the shaking screen and 2 the math problem
					// screen; any other value opens no screen, although the service is already
					// running.
					switch (alarm.getDismissBy()) {
					case 0: {
						Context appContext = AlarmClockApplication.getAppContext();
						Intent activityIntent = new Intent(appContext, SlideOnScreenDismissActivity.class);
						// The activity is started from the application context, outside any
						// activity, so it needs a new task.
						activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						activityIntent.putExtra("ALARM", alarm);
						appContext.startActivity(activityIntent);
						break;
					}
					case 1:
						ShakingDeviceDismissActivity.start(AlarmClockApplication.getAppContext(), alarm, 0);
						break;
					case 2:
						SolveMathProblemDismissActivity.start(AlarmClockApplication.getAppContext(), alarm, 0);
						break;
					}
					
					// Insert event.
					new EventTracker(context);
					EventTracker.insert();
					
					// The alarm is handed back to the scheduler only after it has rung.
					AlarmScheduler.schedule(alarm);
				}	
			}
			else
			{
				// Stop service to dismiss.
				if (AppState.getInstance().initialized) {
					// Resetting the tracker and stopping the service happen only once AppState
					// reports that it is initialized.
					EventTracker.reset();
					DismissService.stopDismissService(context);
				}
				
				// Update opened attribute and save.
				alarm.setOpened(0);
				// Opened is cleared and the alarm is saved before the toast, so the stored copy
				// matches what the user is told.
				ReminderPickerDialog alarmsHandler = new ReminderPickerDialog(2);
				alarmsHandler.save(new Alarm[]{alarm});
				
				// Show expired message.
				ActivityUtils.showToast(String
						.format(context.getString(R.string.clock_over_time),
								new SimpleDateFormat("MM/dd/yyyy KK:mm aa", Locale.ENGLISH)
										.format(new Date(alarm
												.getNoRepeatStartTimeNew()))));
			}
		} else {

			// Show service to dismiss.
			Intent serviceIntent = new Intent(context, DismissService.class);
			serviceIntent.putExtra("ALARM", alarm);
			context.startService(serviceIntent);

			AdCenter.getInstance();
			AdScheduler.getInstance().getAdFromStorage();
			
			// The mapping is the same as in the repeating branch.
			switch (alarm.getDismissBy()) {
			case 0: {
				Context appContext = AlarmClockApplication.getAppContext();
				Intent activityIntent = new Intent(appContext, SlideOnScreenDismissActivity.class);
				activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activityIntent.putExtra("ALARM", alarm);
				appContext.startActivity(activityIntent);
				break;
			}
			case 1:
				ShakingDeviceDismissActivity.start(AlarmClockApplication.getAppContext(), alarm, 0);
				break;
			case 2:
				SolveMathProblemDismissActivity.start(AlarmClockApplication.getAppContext(), alarm, 0);
				break;
			}
			
			// Insert event.
			new EventTracker(context);
			EventTracker.insert();

			// As in the repeating branch, scheduling comes after the event is recorded.
			AlarmScheduler.schedule(alarm);

		}
	}
}
