/*
 * Groups static helpers and instance dispatchers used for scheduling. They arm and cancel
 * AlarmManager broadcasts for weather alerts, weather updates, remind beans and note reminders,
 * convert between JSON strings, maps and download extras, and map stored integer codes to enum
 * values. Weather broadcasts are identified by a content URI that holds an id kept in shared
 * preferences and created from the current time on first use, so arming and cancelling build
 * matching PendingIntents. Instance methods branch on type, either acting directly or handing the
 * call to a fresh instance and dropping its exceptions. The class also writes ByteBuffers to files
 * and returns fixed or empty results for the reset, reward and event-logging interfaces.
 */
package decoder;

import provider.AlarmContract;
import util.AppLog;
import checks.NullChecks;
import settings.PreferenceHelper;
import settings.AlarmPostRunnable;
import app.alarm.storage.AlarmStore;
import tracker.ReminderTracker;
import scheduler.AlarmScheduler;
import repository.RemindRepository;
import notification.NotificationUtil;
import preference.EditorUtils;
import preference.Preference;
import reminder.NoteReminderPresenter;
import load.Encoder;
import load.Options;
import lifecycle.Resettable;
import analytics.EventLogger;
import util.BufferFiles;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.ironsource.mediationsdk.AppHelpers;
import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.database.entity.AlarmEntityDao;
import com.allevia.clock.todo.module.remind.bean.RemindBean;
import com.allevia.clock.todo.module.remind.notification.RemindBeanReceiver;
import com.allevia.clock.todo.module.weather.alert.receiver.WeatherAlertReceiver;
import com.allevia.clock.todo.module.weather.update.receiver.WeatherUpdateReceiver;
import com.allevia.clock.todo.note.bean.Reminder;
import com.allevia.clock.todo.note.receiver.ReminderReceiver;
import com.tonyodev.fetch2.EnqueueAction;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2core.Extras;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;

/**
 * Each instance carries a type code that picks the branch in the alarm and reminder methods; the
 * static members ignore it.
 */
public final class WeatherAlertScheduler
        implements Encoder, Resettable, RewardItem, EventLogger {

    /**
     * Branch selector: 6 acts on stored alarms directly, and 8 sends remind-bean and reminder
     * cancellation to ReminderTracker. The no-arg constructor leaves it 0, so every switch takes
     * its default branch.
     */
    public int type;

    public WeatherAlertScheduler(int type) {
        this.type = type;
    }

    public WeatherAlertScheduler() {}

    @Override
    public boolean encode(
            Object data,
            File file,
            Options options) {
        // The cast throws ClassCastException for anything but a ByteBuffer; only an IOException is
        // turned into a false result.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            BufferFiles.write(byteBuffer, file);
        } catch (IOException e) {
            // The failure is logged only when the tag is enabled for debug, so callers usually
            // learn of it only through the false return.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
        return true;
    }

    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public String getType() {
        return "";
    }

    public static String headerMapToJson(Map headerMap) {
        try {
            // A null map is rejected here; any exception, including checked JSON errors, leaves
            // through rethrow unwrapped.
            NullChecks.requireParameter(headerMap, "headerMap");
            String json;
            // An empty map goes straight to an empty JSON object without building a JSONObject.
            if (headerMap.isEmpty()) {
                json = "{}";
            } else {
                JSONObject jsonObject = new JSONObject();
                for (Map.Entry entry : (Set<Map.Entry>) headerMap.entrySet()) {
                    // Keys are cast to String, so a map with non-string keys throws
                    // ClassCastException; values are put in as given.
                    jsonObject.put((String) entry.getKey(), entry.getValue());
                }
                json = jsonObject.toString();
                NullChecks.requireValue(json, "json.toString()");
            }
            return json;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Writes the alarm's id and JSON form into one ContentValues and updates through the content
     * resolver. It returns true when at least one row changed, and reports any exception as false
     * instead of throwing it.
     */
    public static boolean updateAlarm(Alarm alarm) {
        try {
            ContentValues values = new ContentValues();
            values.put(AlarmEntityDao.Properties.Id.columnName, alarm.getId());
            values.put(AlarmEntityDao.Properties.Alarm.columnName, alarm.toJson());
            AppLog.log("AlarmModel  update  alarm.toJson() = " + alarm.toJson());
            return AlarmClockApplication.getInstance().getContentResolver().update(AlarmContract.ALARM_URI, values, null, null) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Rebuilds the PendingIntent that setWeatherAlertAlarm made for the same from value, then
     * cancels it in AlarmManager and cancels the PendingIntent itself. The cancel only hits when
     * the request code and data URI match the armed one.
     */
    public static void cancelWeatherAlert(int from) {
        Preference preference = new PreferenceHelper(AlarmClockApplication.getInstance());
        SharedPreferences preferences = preference.preferences;
        Long defaultId = -1L;
        Long storedId;
        try {
            // getLong throws ClassCastException when the value was stored as a string. The
            // fallback parses that string, and if parsing fails the original cast error is
            // rethrown.
            storedId = preferences.getLong("weatherAlertId", defaultId);
        } catch (ClassCastException e) {
            try {
                storedId = Long.parseLong(preferences.getString("weatherAlertId", "" + defaultId));
            } catch (Exception e1) {
                throw e;
            }
        }
        long weatherAlertId = storedId;
        // A negative id means none is stored yet, so one is made from the current time and saved;
        // later arm and cancel calls then build the same URI.
        if (weatherAlertId < 0L) {
            weatherAlertId = System.currentTimeMillis();
            EditorUtils.apply(preference.preferences.edit().putLong("weatherAlertId", weatherAlertId));
        }
        Intent intent = new Intent();
        intent.setClass(AlarmClockApplication.getInstance(), WeatherAlertReceiver.class);
        // The id is appended to the path with no separator, so each stored id gives its own URI.
        intent.setData(Uri.parse("content://com.allevia.clock.todo/weather/alert" + weatherAlertId));
        // The request code is the from value, so the 8 PM alert (1) and the 7 AM alert (2) stay
        // separate PendingIntents even though they share the URI.
        PendingIntent broadcast = PendingIntent.getBroadcast(AlarmClockApplication.getInstance(), from, intent, 335544320);
        AppLog.log("note reminder CoreScheduler, cancel.");
        ((AlarmManager) AlarmClockApplication.getInstance().getSystemService(Context.ALARM_SERVICE)).cancel(broadcast);
        broadcast.cancel();
    }

    /**
     * Codes 1 to 3 map to their actions; 0 and any unknown code, for example 7, fall to
     * REPLACE_EXISTING.
     */
    public static EnqueueAction toEnqueueAction(int value) {
        switch (value) {
            case 1:
                return EnqueueAction.INCREMENT_FILE_NAME;
            case 2:
                return EnqueueAction.DO_NOT_ENQUEUE_IF_EXISTING;
            case 3:
                return EnqueueAction.UPDATE_ACCORDINGLY;
            default:
                return EnqueueAction.REPLACE_EXISTING;
        }
    }

    /**
     * Parses a JSON object into an ordered string map wrapped as Extras. Keys are added in the
     * order json.keys() yields them, and getString turns non-string values such as numbers into
     * their text form.
     */
    public static Extras parseExtras(String jsonString) {
        try {
            NullChecks.requireParameter(jsonString, "jsonString");
            Map map = new LinkedHashMap();
            // Malformed JSON throws JSONException, a checked exception that reaches the caller
            // unwrapped through rethrow.
            JSONObject json = new JSONObject(jsonString);
            Iterator keys = json.keys();
            NullChecks.requireValue(keys, "json.keys()");
            while (keys.hasNext()) {
                String key = (String) keys.next();
                NullChecks.requireValue(key, "it");
                String value = json.getString(key);
                NullChecks.requireValue(value, "json.getString(it)");
                map.put(key, value);
            }
            return new Extras(map);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reverses parseExtras: empty extras give an empty JSON object, and otherwise each entry of
     * the extras map is copied in.
     */
    public static String extrasToJson(Extras extras) {
        try {
            NullChecks.requireParameter(extras, "extras");
            String json;
            if (extras.isEmpty()) {
                json = "{}";
            } else {
                JSONObject jsonObject = new JSONObject();
                for (Map.Entry entry : extras.getMap().entrySet()) {
                    jsonObject.put((String) entry.getKey(), entry.getValue());
                }
                json = jsonObject.toString();
                NullChecks.requireValue(json, "json.toString()");
            }
            return json;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Parses the same way as parseExtras but returns the LinkedHashMap itself instead of wrapping
     * it; a null input fails the parameter check.
     */
    public static LinkedHashMap jsonToMap(String jsonString) {
        try {
            NullChecks.requireParameter(jsonString, "jsonString");
            LinkedHashMap map = new LinkedHashMap();
            JSONObject json = new JSONObject(jsonString);
            Iterator keys = json.keys();
            NullChecks.requireValue(keys, "json.keys()");
            while (keys.hasNext()) {
                String key = (String) keys.next();
                NullChecks.requireValue(key, "it");
                String value = json.getString(key);
                NullChecks.requireValue(value, "json.getString(it)");
                map.put(key, value);
            }
            return map;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The values -1, 0, 1 and 2 map to GLOBAL_OFF, ALL, WIFI_ONLY and UNMETERED; any other value,
     * for example 5 or -3, also gives ALL.
     */
    public static NetworkType toNetworkType(int value) {
        if (value == -1) {
            return NetworkType.GLOBAL_OFF;
        }
        if (value == 0) {
            return NetworkType.ALL;
        }
        if (value == 1) {
            return NetworkType.WIFI_ONLY;
        }
        if (value != 2) {
            return NetworkType.ALL;
        }
        return NetworkType.UNMETERED;
    }

    /**
     * -1 gives LOW and 1 gives HIGH; 0 and every other value, for example 2, give NORMAL.
     */
    public static Priority toPriority(int value) {
        if (value == -1) {
            return Priority.LOW;
        }
        if (value != 0 && value == 1) {
            return Priority.HIGH;
        }
        return Priority.NORMAL;
    }

    /**
     * Codes 1 to 9 map to the statuses in the order listed; 0, negative values and values above 9
     * return NONE.
     */
    public static Status toStatus(int value) {
        Status status = Status.NONE;
        switch (value) {
            case 1:
                return Status.QUEUED;
            case 2:
                return Status.DOWNLOADING;
            case 3:
                return Status.PAUSED;
            case 4:
                return Status.COMPLETED;
            case 5:
                return Status.CANCELLED;
            case 6:
                return Status.FAILED;
            case 7:
                return Status.REMOVED;
            case 8:
                return Status.DELETED;
            case 9:
                return Status.ADDED;
            default:
                return status;
        }
    }

    /**
     * Has no effect; type keeps whatever the constructor set.
     */
    @Override
    public void reset() {
    }

    /**
     * Only writes a debug log line, and only when that tag is enabled for debug.
     */
    @Override
    public void logFirebaseEvent(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                    "FirebaseCrashlytics",
                    "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                    null);
        }
    }

    /**
     * Builds the broadcast that fires one remind bean, with the bean marshalled to raw Parcel
     * bytes under REMIND_ME. The id in the data URI keeps beans apart. The request code is the
     * remind time in whole seconds cast to int (90,500 ms gives 90), so a cancel must rebuild the
     * intent from a bean with the same remindTime.
     */
    public static PendingIntent createRemindPendingIntent(RemindBean remindBean) {
        Intent intent = new Intent();
        intent.setClass(AlarmClockApplication.getInstance(), RemindBeanReceiver.class);
        intent.setData(Uri.parse("content://com.allevia.clock.todo/remind/" + remindBean.id));
        Parcel parcel = Parcel.obtain();
        remindBean.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        // The byte array is taken before recycle, so returning the Parcel to its pool does not
        // affect the extra.
        parcel.recycle();
        intent.putExtra("REMIND_ME", bytes);
        return PendingIntent.getBroadcast(AlarmClockApplication.getInstance(), (int) (remindBean.remindTime / 1000L), intent, 335544320);
    }

    /**
     * Works like createRemindPendingIntent but uses request code 0, so only the id in the data URI
     * tells reminders apart; the reminder's bytes go under REMINDER.
     */
    public static PendingIntent createReminderPendingIntent(Reminder reminder) {
        Intent intent = new Intent();
        intent.setClass(AlarmClockApplication.getInstance(), ReminderReceiver.class);
        intent.setData(Uri.parse("content://com.allevia.clock.todo/reminder/" + reminder.id));
        Parcel parcel = Parcel.obtain();
        reminder.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        intent.putExtra("REMINDER", bytes);
        return PendingIntent.getBroadcast(AlarmClockApplication.getInstance(), 0, intent, 335544320);
    }

    /** Arms the note reminder for its day and time, in the year findYear gives it. */
    public static void setReminder(Reminder reminder) {
        AppLog.log("note reminder ReminderScheduler, setReminder : " + reminder);
        Calendar calendar = Calendar.getInstance();
        // The start time supplies the month, day and time of day; only the year is replaced, by
        // findYear's result.
        calendar.setTimeInMillis(reminder.getStartTime());
        calendar.set(Calendar.YEAR, NoteReminderPresenter.findYear(reminder));
        AlarmScheduler.schedule(calendar.getTimeInMillis(), createReminderPendingIntent(reminder));
    }

    /**
     * True when any alarm or any remind bean is opened. The type-8 instance takes the default
     * branch of hasOpened, which asks a type-6 instance and so reads the alarm store.
     */
    public static boolean hasOpenedItems() {
        boolean hasClockOpened = new WeatherAlertScheduler(8).hasOpened();
        AppLog.log("CoreController, hasClockOpened, hasAlarmOpened : " + hasClockOpened);
        boolean hasRemindOpened = false;
        // A failure to load remind beans is swallowed and counts as no opened remind bean; the
        // loop stops at the first opened one.
        try {
            ArrayList<RemindBean> allReminders = RemindRepository.getAllReminders();
            if (allReminders.size() > 0) {
                Iterator<RemindBean> it = allReminders.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (it.next().isOpened()) {
                        hasRemindOpened = true;
                        break;
                    }
                }
            }
        } catch (Exception unused) {
        }
        return hasClockOpened || hasRemindOpened;
    }

    /**
     * Arms the weather alert broadcast at startTime. The from value goes both into the
     * WEATHER_ALERT_FROM extra and into the request code, and the request code is what
     * cancelWeatherAlert must match.
     */
    public static void setWeatherAlertAlarm(int from, long startTime) {
        Preference preference = new PreferenceHelper(AlarmClockApplication.getInstance());
        SharedPreferences preferences = preference.preferences;
        Long defaultId = -1L;
        Long storedId;
        try {
            // Uses the same string fallback as cancelWeatherAlert.
            storedId = preferences.getLong("weatherAlertId", defaultId);
        } catch (ClassCastException e) {
            try {
                storedId = Long.parseLong(preferences.getString("weatherAlertId", "" + defaultId));
            } catch (Exception e1) {
                throw e;
            }
        }
        long weatherAlertId = storedId;
        AppLog.log(AppHelpers.builderOf("weather notify WeatherAlertScheduler  setWeatherAlertAlarm  startTime = ", startTime,
                ", weatherAlertId = ").append(weatherAlertId).toString());
        // The id is created and stored the same way as in cancelWeatherAlert, so whichever of the
        // two runs first fixes the id for both.
        if (weatherAlertId < 0L) {
            weatherAlertId = System.currentTimeMillis();
            EditorUtils.apply(preference.preferences.edit().putLong("weatherAlertId", weatherAlertId));
        }
        Intent intent = new Intent();
        intent.putExtra("WEATHER_ALERT_FROM", from);
        intent.setClass(AlarmClockApplication.getInstance(), WeatherAlertReceiver.class);
        intent.setData(Uri.parse("content://com.allevia.clock.todo/weather/alert" + weatherAlertId));
        AlarmScheduler.schedule(startTime, PendingIntent.getBroadcast(AlarmClockApplication.getInstance(), from, intent, 335544320));
    }

    /**
     * Arms the weather update broadcast, keyed by its own weatherUpdateId and request code 0. Any
     * existing registration for the same intent is cancelled first and then rescheduled at
     * startTime.
     */
    public static void setWeatherUpdateAlarm(long startTime) {
        Preference preference = new PreferenceHelper(AlarmClockApplication.getInstance());
        SharedPreferences preferences = preference.preferences;
        Long defaultId = -1L;
        Long storedId;
        try {
            storedId = preferences.getLong("weatherUpdateId", defaultId);
        } catch (ClassCastException e) {
            try {
                storedId = Long.parseLong(preferences.getString("weatherUpdateId", "" + defaultId));
            } catch (Exception e1) {
                throw e;
            }
        }
        long weatherUpdateId = storedId;
        if (weatherUpdateId < 0L) {
            weatherUpdateId = System.currentTimeMillis();
            EditorUtils.apply(preference.preferences.edit().putLong("weatherUpdateId", weatherUpdateId));
        }
        Intent intent = new Intent();
        intent.setClass(AlarmClockApplication.getInstance(), WeatherUpdateReceiver.class);
        // The update path and id key differ from the alert ones, so this intent never matches an
        // alert intent.
        intent.setData(Uri.parse("content://com.allevia.clock.todo/weather/update" + weatherUpdateId));
        PendingIntent broadcast = PendingIntent.getBroadcast(AlarmClockApplication.getInstance(), 0, intent, 335544320);
        AppLog.log("note reminder CoreScheduler, cancel.");
        ((AlarmManager) AlarmClockApplication.getInstance().getSystemService(Context.ALARM_SERVICE)).cancel(broadcast);
        AlarmScheduler.schedule(startTime, broadcast);
    }

    /**
     * A from value of 1 drives the 8 PM alert and 2 drives the 7 AM alert, each gated by its own
     * boolean preference that defaults to false. When the preference is off the alert is
     * cancelled. Other from values do nothing, and any exception is swallowed.
     */
    public static void scheduleWeatherAlert(int from) {
        try {
            if (1 == from) {
                if (AlarmClockApplication.getPreferenceStore().getEntry("isWeatherAlert8Pm", false).getValue()) {
                    Calendar calendar = Calendar.getInstance();
                    // At 19:30 the target is 20:00 today; at 20:00 or later the date moves forward
                    // first, giving 20:00 tomorrow.
                    if (calendar.get(Calendar.HOUR_OF_DAY) >= 20) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    // Minutes, seconds and milliseconds are zeroed too, so the trigger lands
                    // exactly on the hour.
                    calendar.set(Calendar.HOUR_OF_DAY, 20);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    setWeatherAlertAlarm(from, calendar.getTimeInMillis());
                    return;
                }
                cancelWeatherAlert(from);
            } else if (2 == from) {
                if (AlarmClockApplication.getPreferenceStore().getEntry("isWeatherAlert7Am", false).getValue()) {
                    Calendar calendar = Calendar.getInstance();
                    // Same rule with hour 7. At 06:59 the target is 07:00 today; at 07:00 or later
                    // it is 07:00 tomorrow.
                    if (calendar.get(Calendar.HOUR_OF_DAY) >= 7) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    calendar.set(Calendar.HOUR_OF_DAY, 7);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    setWeatherAlertAlarm(from, calendar.getTimeInMillis());
                    return;
                }
                cancelWeatherAlert(from);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Type 6 cancels through ReminderTracker and ignores a null alarm; any other type logs, hands
     * off to a type-6 instance and drops its exceptions.
     */
    public void cancelAlarm(Alarm alarm) {
        switch (this.type) {
            case 6:
                if (alarm != null) {
                    new ReminderTracker(14).cancelAlarm(alarm);
                }
                break;
            default:
                AppLog.log("CoreController, cancelAlarm : " + alarm);
                try {
                    new WeatherAlertScheduler(6).cancelAlarm(alarm);
                } catch (Exception unused) {
                }
        }
    }

    /**
     * Type 8 hands the bean to ReminderTracker and drops its exceptions. Every other type cancels
     * directly: it clears the bean's notification, rebuilds the PendingIntent from the bean, and
     * cancels it in AlarmManager and on the PendingIntent itself.
     */
    public void cancelRemindBean(RemindBean remindBean) {
        switch (this.type) {
            case 8:
                AppLog.log("CoreController, cancelRemindBean : " + remindBean);
                try {
                    new ReminderTracker(17).cancelRemindBean(remindBean);
                } catch (Exception unused) {
                }
                return;
            default: {
                AppLog.log("RemindMe RemindBeanScheduler, cancelRemindBean : " + remindBean);
                NotificationUtil.cancelNotification(remindBean);
                // The rebuilt intent matches only if the bean has the same id and remindTime as
                // when it was armed, since both feed the intent.
                PendingIntent intent = createRemindPendingIntent(remindBean);
                AppLog.log("note reminder CoreScheduler, cancel.");
                ((AlarmManager) AlarmClockApplication.getInstance().getSystemService(Context.ALARM_SERVICE)).cancel(intent);
                intent.cancel();
                return;
            }
        }
    }

    /**
     * Type 8 delegates to ReminderTracker. Other types rebuild the reminder's PendingIntent and
     * cancel it; it matches on id alone because the request code is fixed at 0.
     */
    public void cancelReminder(Reminder reminder) {
        switch (this.type) {
            case 8:
                AppLog.log("CoreController, cancelReminder : " + reminder);
                try {
                    new ReminderTracker(19).cancelReminder(reminder);
                } catch (Exception unused) {
                }
                return;
            default: {
                AppLog.log("note reminder ReminderScheduler, cancelReminder : " + reminder);
                PendingIntent intent = createReminderPendingIntent(reminder);
                AppLog.log("note reminder CoreScheduler, cancel.");
                ((AlarmManager) AlarmClockApplication.getInstance().getSystemService(Context.ALARM_SERVICE)).cancel(intent);
                intent.cancel();
                return;
            }
        }
    }

    /**
     * Type 6 reads all alarms from AlarmStore. Other types ask a type-6 instance and return null
     * if that throws, so callers must handle null.
     */
    public List getAlarms() {
        switch (this.type) {
            case 6:
                return AlarmStore.queryAll();
            default: {
                List alarms = null;
                try {
                    alarms = new WeatherAlertScheduler(6).getAlarms();
                } catch (Exception unused) {
                }
                return alarms;
            }
        }
    }

    /**
     * Returns the smallest positive start time among the alarms and the smallest positive next
     * time among remind beans that are both opened and scheduled, or Long.MAX_VALUE when none
     * qualify. For example, alarms at 0, 5000 and 3000 plus a remind bean at 4000 give 3000, with
     * the 0 skipped.
     */
    public long getNextTime() {
        List alarms = getAlarms();
        long nextTime = Long.MAX_VALUE;
        if (alarms != null && alarms.size() > 0) {
            Iterator it = alarms.iterator();
            while (it.hasNext()) {
                long startTime = ((Alarm) it.next()).getStartTime();
                if (startTime > 0L) {
                    nextTime = Math.min(nextTime, startTime);
                }
            }
        }
        ArrayList reminders;
        // A failed load sets reminders to null, which the check below treats like an empty list,
        // so the alarms alone decide the result.
        try {
            reminders = RemindRepository.getAllReminders();
            if (reminders.size() == 0) {
                reminders = new ArrayList();
            }
        } catch (Exception unused) {
            reminders = null;
        }
        if (reminders != null && reminders.size() > 0) {
            Iterator it2 = reminders.iterator();
            while (it2.hasNext()) {
                RemindBean remindBean = (RemindBean) it2.next();
                if (remindBean.isOpened() && remindBean.isScheduled()) {
                    long remindTime = remindBean.getNextTime();
                    if (remindTime > 0L) {
                        nextTime = Math.min(nextTime, remindTime);
                    }
                }
            }
        }
        AppLog.log(android.support.v4.media.StringBuilders.of("CoreController, getNextTime, nextTime : ").append(new Date(nextTime)).toString());
        return nextTime;
    }

    /**
     * Type 6 scans the alarm store and stops at the first opened alarm, giving false for a null or
     * empty result. Other types ask a type-6 instance and report false if it throws.
     */
    public boolean hasOpened() {
        boolean opened = false;
        switch (this.type) {
            case 6: {
                ArrayList alarms = AlarmStore.queryAll();
                if (alarms != null && alarms.size() > 0) {
                    Iterator it = alarms.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (((Alarm) it.next()).isOpened()) {
                            opened = true;
                            break;
                        }
                    }
                }
                return opened;
            }
            default:
                try {
                    opened = new WeatherAlertScheduler(6).hasOpened();
                } catch (Exception unused) {
                }
                return opened;
        }
    }

    /**
     * Type 6 arms a non-null alarm with a positive start time through ReminderTracker, then posts
     * an AlarmPostRunnable; a start time of 0 or less cancels it instead. Other types log and
     * delegate to a type-6 instance, dropping its exceptions.
     */
    public void setAlarm(Alarm alarm) {
        switch (this.type) {
            case 6:
                if (alarm != null) {
                    long startTime = alarm.getStartTime();
                    AppLog.log("AlarmController  setAlarm  startTime=" + startTime);
                    if (startTime > 0L) {
                        new ReminderTracker(14).scheduleAlarm(startTime, alarm);
                        long millis = AppLog.toMillis(alarm.getYear(), alarm.getMonth(), alarm.getDay(), alarm.getHour(), alarm.getMinute());
                        alarm.getId();
                        new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(millis));
                        new SimpleDateFormat("HH:mm").format(Long.valueOf(millis));
                        // Posting to the main looper runs the runnable on the main thread,
                        // whatever thread called setAlarm.
                        new Handler(Looper.getMainLooper()).post(new AlarmPostRunnable());
                    } else {
                        cancelAlarm(alarm);
                    }
                }
                return;
            default:
                AppLog.log("CoreController, setAlarm : " + alarm);
                try {
                    new WeatherAlertScheduler(6).setAlarm(alarm);
                } catch (Exception unused) {
                }
                return;
        }
    }

    /**
     * Type 6 arms the alarm at now plus its snooze duration, so 300000 ms arms it five minutes
     * ahead. A duration of 0 or less leaves snoozeTime not after now, so the alarm is cancelled
     * instead. Other types delegate to a type-6 instance.
     */
    public void setSnoozeAlarm(Alarm alarm) {
        switch (this.type) {
            case 6:
                if (alarm != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long snoozeTime = alarm.getSnoozeDuration() + currentTimeMillis;
                    if (snoozeTime > currentTimeMillis) {
                        new ReminderTracker(14).scheduleAlarm(snoozeTime, alarm);
                    } else {
                        cancelAlarm(alarm);
                    }
                }
                return;
            default:
                AppLog.log("CoreController, setSnoozeAlarm : " + alarm);
                try {
                    new WeatherAlertScheduler(6).setSnoozeAlarm(alarm);
                } catch (Exception unused) {
                }
                return;
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original Throwable is thrown as it is.
        // The RuntimeException return type only lets callers write throw rethrow(th), so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
