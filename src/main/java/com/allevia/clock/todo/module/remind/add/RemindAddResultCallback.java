/*
 * Receives the outcome of saving a new reminder and acts on RemindEditAddActivity's public fields.
 * On success it clears the alarm cache and posts a RemindSaveEvent for the reminder's date. It
 * then schedules RemindAddSuccessTask to toast and close the screen after 600 ms, and logs a
 * "Newtask" analytics event built from the saved RemindBean. On failure or cancel it resets the
 * activity's isSaving flag.
 */
package com.allevia.clock.todo.module.remind.add;

import analytics.AnalyticsTracker;

import android.os.Handler;
import android.text.TextUtils;

import util.ActivityUtils;

import clockutil.AlarmCacheManager;
import util.RingtonePathProvider;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.module.remind.bean.RemindBean;

import java.util.Objects;

import messaging.EventDispatcher;

import org.json.JSONObject;

import persistence.SaveTaskHelper;

import remindsync.RemindSaveEvent;

public final class RemindAddResultCallback implements SaveTaskHelper.SaveResultCallback {

    public final RemindEditAddActivity activity;

    public RemindAddResultCallback(RemindEditAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() { }

    @Override
    public final void onSaveResult(Object object) {
        // The save helper must pass a Boolean. A null would throw NullPointerException on
        // unboxing, and any other type would throw ClassCastException.
        boolean result = (boolean) object;
        if (result) {
            // The cache is emptied before the save event goes out, so no listener of that event
            // runs before the clear.
            AlarmCacheManager.getInstance().clear();

            EventDispatcher.post(new RemindSaveEvent(activity.remind.getYear(), activity.remind.getMonth(), activity.remind.getDay()));
            // Handler() binds to the calling thread's Looper, so this callback must run on a
            // thread that has one. The 600 ms wait comes before the toast and the finish.
            new Handler().postDelayed(new RemindAddSuccessTask(this), 600);
            //统计
            RemindBean bean = activity.remind;
            // The analytics payload is built after the close has been scheduled; which keys it
            // holds depends on the reminder's settings.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Tasktype", ActivityUtils.getTaskType(bean.getType()));
                jsonObject.put("TaskName", ActivityUtils.getTaskName(bean.getType(), bean.getTimeTitle()));
                if (bean.isAlarmRemind()) {
                    jsonObject.put("time", "open");
                    jsonObject.put("Ringtime", bean.getRingDuration() + "s");
                    String ringtoneType;
                    // default sits with case 0, so any ringtone type other than 1 is reported as
                    // "ringtone".
                    switch (bean.getRingtoneType()) {
                        default:
                        case 0:
                            ringtoneType = "ringtone";
                            break;

                        case 1:
                            // For type 1, an empty URI or one containing the default ringtone path
                            // counts as "music"; any other URI counts as "local".
                            if (!TextUtils.isEmpty(bean.getRingtoneUri())) {
                                // If getDefaultPath returns null, requireNonNull throws. The catch
                                // below takes the exception, and the event is still logged with
                                // the keys put so far.
                                if (!bean.getRingtoneUri().contains(Objects.requireNonNull(RingtonePathProvider.getDefaultPath(AlarmClockApplication.getAppContext())))) {
                                    ringtoneType = "local";
                                } else {
                                    ringtoneType = "music";
                                }
                            } else {
                                ringtoneType = "music";
                            }
                            break;
                    }
                    jsonObject.put("sound", ringtoneType);

                } else {
                    jsonObject.put("time", "No");
                }

                jsonObject.put("repeat", bean.isRepeat());
                jsonObject.put("Ringtone", bean.getSoundSwitch() == 1);
                jsonObject.put("vibration", bean.getVibrateSwitch() == 1);
                jsonObject.put("fontcolor", bean.getColorIndex() == 0 ? "Default" : "Personality");
                // Popup types other than 1, 2 and 3 add no NotificationType key.
                switch (bean.getPopupType()) {
                    case 1:
                        jsonObject.put("NotificationType", "FullScreenPopup");
                        break;

                    case 2:
                        jsonObject.put("NotificationType", "TopBannerPopup");
                        break;

                    case 3:
                        jsonObject.put("NotificationType", "NotificationBar");
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            AnalyticsTracker.getInstance().logEvent("Newtask", jsonObject);

        } else {
            // Only failure and cancel reset isSaving. After a success the flag stays set while the
            // delayed task finishes the activity.
            activity.isSaving = false;
        }

    }

    @Override
    public final void onSaveCancelled() {
        activity.isSaving = false;
    }
}
