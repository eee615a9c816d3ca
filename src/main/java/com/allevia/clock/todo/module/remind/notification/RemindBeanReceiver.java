package com.allevia.clock.todo.module.remind.notification;

import provider.AlarmContract;

import util.AppLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.CurrentScreen;

import com.google.gson.Gson;
import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.alarm.bean.EventBean;
import com.allevia.clock.todo.database.entity.RemindEntityDao;
import com.allevia.clock.todo.module.remind.RemindSlideOnScreenDismissActivity;
import com.allevia.clock.todo.module.remind.bean.RemindBean;

import parcel.ParcelableUtils;
import rc.RefreshListEvent;
import messaging.EventDispatcher;

/**
 * Turns a remind broadcast into the on-screen dismiss activity and the RemindDismissService. It
 * prefers the stored row over the intent's own copy, so edits saved after scheduling are used.
 */
public class RemindBeanReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (intent != null) {
            Uri uri = intent.getData();
            RemindBean remind = null;
            if (uri != null) {
                String id = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(id)) {
                    Cursor cursor = null;
                    try {
                        // The id is bound through "?" rather than joined into the selection text.
                        final String selection = new StringBuilder().append(RemindEntityDao.Properties.Id.columnName).append(" = ?").toString();
                        final String[] selectionArgs = {id};
                        // Any failure in the query or JSON parse is swallowed, which leaves remind
                        // null and falls through to the parcel fallback.
                        cursor = AlarmClockApplication.getInstance().getContentResolver().query(AlarmContract.REMIND_URI, null, selection, selectionArgs, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            String json = cursor.getString(cursor.getColumnIndex(RemindEntityDao.Properties.Remind.columnName));
                            if (!TextUtils.isEmpty(json)) {
                                remind = new Gson().fromJson(json, RemindBean.class);
                            }
                        }
                    } catch (final Exception e) {
                    } finally {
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
                // This path also runs when the URI has no id segment or the row is missing.
                final byte[] byteArray = intent.getByteArrayExtra("REMIND_ME");
                if (byteArray != null) {
                    remind = ParcelableUtils.unmarshall(byteArray, RemindBean.CREATOR);
                }
            }
            // A remind that resolves from neither source is dropped without a log.
            if (remind != null) {
                final RemindBean RemindBean = remind;
                boolean showing;
                // An active remind always shows. Otherwise it must be both enabled and due today.
                if (RemindBean.isActive()) {
                    showing = true;
                }
                else {
                    if (RemindBean.isEnabled() && RemindBean.isDueToday()) {
                        showing = true;
                    } else {
                        showing = false;
                    }
                }
                if (showing) {
                    // Only showType 1 opens the full-screen dismiss activity. Every shown type
                    // still starts the service below.
                    if (RemindBean.notificationType == 1) {
                        final CurrentScreen appManager = CurrentScreen.get();
                        final int i = RemindSlideOnScreenDismissActivity.DEFAULT_INDEX;
                        final Intent intent2 = new Intent(context, RemindSlideOnScreenDismissActivity.class);
                        // NEW_TASK is needed because a receiver's context is not an activity.
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.putExtra("REMIND", RemindBean);
                        context.startActivity(intent2);
                    }
                    final int noValue = RemindDismissService.NO_VALUE;
                    AppLog.log("RemindDismissService, start.");
                    final Intent intent3 = new Intent(context, RemindDismissService.class);
                    intent3.putExtra("REMIND", remind);
                    context.startService(intent3);
                    // This event is built but never posted. Only the RefreshListEvent reaches
                    // subscribers.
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
