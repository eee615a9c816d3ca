/*
 * Turns an incoming broadcast into a shown remind. The remind is looked up first by the id at the
 * end of the intent's data URI. The lookup goes through the remind content provider, and the
 * stored JSON is parsed with Gson. When that yields nothing, the receiver reads parcel bytes
 * carried in the intent instead. A remind that qualifies is handed to RemindDismissService, and
 * type 1 also opens a slide-to-dismiss screen. Then a RefreshListEvent is posted.
 */
package com.allevia.clock.todo.module.remind.notification;

import provider.AlarmContract;

import util.AppLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.alarm.bean.EventBean;
import com.allevia.clock.todo.database.entity.RemindEntityDao;
import com.allevia.clock.todo.module.remind.RemindSlideOnScreenDismissActivity;
import com.allevia.clock.todo.module.remind.bean.RemindBean;

import parcel.ParcelableUtils;
import rc.RefreshListEvent;
import messaging.EventDispatcher;

public class RemindBeanReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (intent != null) {
            Uri uri = intent.getData();
            RemindBean remind = null;
            if (uri != null) {
                // The id is the URI's last segment, so a URI ending in "/42" gives "42". A missing
                // or empty segment skips the database lookup entirely.
                String id = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(id)) {
                    Cursor cursor = null;
                    try {
                        final String selection = RemindEntityDao.Properties.Id.columnName + " = ?";
                        final String[] selectionArgs = {id};
                        // This queries REMIND_URI for rows whose Id column equals the id, passed
                        // as a bound argument. The remind itself is stored as JSON in the Remind
                        // column.
                        cursor = AlarmClockApplication.getInstance().getContentResolver().query(AlarmContract.REMIND_URI, null, selection, selectionArgs, null);
                        // Only the first matching row is read. When no row matches, remind stays
                        // null and the parcel fallback below is used.
                        if (cursor != null && cursor.moveToFirst()) {
                            String json = cursor.getString(cursor.getColumnIndex(RemindEntityDao.Properties.Remind.columnName));
                            if (!TextUtils.isEmpty(json)) {
                                remind = new Gson().fromJson(json, RemindBean.class);
                            }
                        }
                    } catch (final Exception e) {
                    } finally {
                        // Closing in finally releases the cursor even when the query or the JSON
                        // parse throws. Errors from close itself are ignored.
                        try {
                            if (cursor != null) {
                                cursor.close();
                                cursor = null;
                            }
                        } catch (final Exception e) {
                        }
                    }
                }
            }
            // fall back to the remind carried as parcel bytes in the intent
            if (remind == null) {
                final byte[] byteArray = intent.getByteArrayExtra("REMIND_ME");
                if (byteArray != null) {
                    // The bytes are a marshalled Parcel, rebuilt through RemindBean.CREATOR.
                    remind = ParcelableUtils.unmarshall(byteArray, RemindBean.CREATOR);
                }
            }
            if (remind != null) {
                boolean showing;
                // An active remind is always shown. Otherwise it must be both enabled and due
                // today, so an enabled remind that is not due today does nothing.
                if (remind.isActive()) {
                    showing = true;
                }
                else {
                    if (remind.isEnabled() && remind.isDueToday()) {
                        showing = true;
                    } else {
                        showing = false;
                    }
                }
                if (showing) {
                    if (remind.notificationType == 1) {
                        final Intent dismissIntent = new Intent(context, RemindSlideOnScreenDismissActivity.class);
                        // NEW_TASK is required because a receiver's context is not an activity.
                        dismissIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        dismissIntent.putExtra("REMIND", remind);
                        context.startActivity(dismissIntent);
                    }
                    AppLog.log("RemindDismissService, start.");
                    // The service is started for every shown remind, whatever its notification
                    // type. It reads the remind from the "REMIND" extra.
                    final Intent serviceIntent = new Intent(context, RemindDismissService.class);
                    serviceIntent.putExtra("REMIND", remind);
                    context.startService(serviceIntent);
                    final EventBean event = new EventBean();
                    event.setType(2);
                    event.setRemindBean(remind);
                    final RefreshListEvent refreshListEvent = new RefreshListEvent();
                    EventDispatcher.post(refreshListEvent);
                }
            }
        }
    }
}
