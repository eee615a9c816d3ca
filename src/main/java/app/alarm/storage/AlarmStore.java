/*
 * Reads and writes alarms through the app's ContentProvider, storing each Alarm as a row of its id
 * plus the JSON from toJson, and reading rows back into Alarm objects with Gson. Every method
 * swallows exceptions and reports failure by its return value (false or null) instead of throwing.
 * Both query methods close their cursor on each path, including when parsing fails, so callers
 * never receive or own a cursor.
 */
package app.alarm.storage;

import provider.AlarmContract;
import util.AppLog;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.database.entity.AlarmEntityDao;

import java.util.ArrayList;

/**
 * 闹钟存储访问 — 通过 ContentProvider 访问闹钟数据库
 */
public final class AlarmStore {

    /**
     * Returns true only when the resolver hands back a uri whose trailing id parses to more than
     * zero; a null uri, an id of zero or below, or any exception gives false. For example, a
     * returned uri ending in /7 gives true.
     */
    public static boolean insert(Alarm alarm) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(AlarmEntityDao.Properties.Id.columnName, alarm.getId());
            contentValues.put(AlarmEntityDao.Properties.Alarm.columnName, alarm.toJson());

            AppLog.debug("AlarmModel  insert  alarm.toJson() = " + alarm.toJson());
            Uri uri = AlarmClockApplication.getInstance().getContentResolver().insert(AlarmContract.INSERT_URI, contentValues);
            if (uri != null && ContentUris.parseId(uri) > 0) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Looks up the first row whose id column equals id and rebuilds the Alarm from its JSON
     * column. A null or empty id returns null without querying. A missing row, an empty JSON
     * string, a missing column or JSON that Gson cannot parse also returns null, because the last
     * two throw inside the inner try and land in its null-returning handler.
     */
    public static Alarm findById(String id) {
        Cursor cursor;
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        try {
            String[] selectionArgs = {id};
            cursor = AlarmClockApplication.getInstance().getContentResolver().query(AlarmContract.QUERY_BY_ID_URI,
                    null, AlarmEntityDao.Properties.Id.columnName + " = ?", selectionArgs, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    String alarmString = cursor.getString(cursor.getColumnIndex(AlarmEntityDao.Properties.Alarm.columnName));
                    if (!TextUtils.isEmpty(alarmString)) {
                        Alarm alarm = new Gson().fromJson(alarmString, Alarm.class);
                        try {
                            cursor.close();
                            return alarm;
                        } catch (Exception e) {
                            return alarm;
                        }
                    }
                }
                if (cursor == null) {
                    return null;
                }
                try {
                    cursor.close();
                    return null;
                } catch (Exception e2) {
                    return null;
                }
            } catch (Exception e3) {
                if (cursor == null) {
                    return null;
                }
                try {
                    cursor.close();
                    return null;
                } catch (Exception e4) {
                    return null;
                }
            } catch (Throwable th) {
                // Anything that is not an Exception, such as an Error, still closes the cursor
                // before it is rethrown to the caller.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e5) {
                    }
                }
                throw th;
            }
        } catch (Exception e6) {
            return null;
        }
    }

    /**
     * Returns every stored alarm as a raw ArrayList of Alarm, in the order the provider yields
     * rows. Rows with an empty JSON column are skipped, so three rows with one empty give a list
     * of two. No rows at all returns null rather than an empty list, and a single row that fails
     * to parse discards the whole result and returns null.
     */
    public static ArrayList queryAll() {
        Cursor cursor;
        try {
            cursor = AlarmClockApplication.getInstance().getContentResolver().query(AlarmContract.QUERY_ALL_URI,
                    null, null, null, null);
            try {
                // moveToFirst guards the do-while, which reads the current row before advancing,
                // so the first row is not skipped.
                if (cursor != null && cursor.moveToFirst()) {
                    ArrayList arrayList = new ArrayList();
                    do {
                        String alarmString = cursor.getString(cursor.getColumnIndex(AlarmEntityDao.Properties.Alarm.columnName));
                        if (!TextUtils.isEmpty(alarmString)) {
                            arrayList.add(new Gson().fromJson(alarmString, Alarm.class));
                        }
                    } while (cursor.moveToNext());
                    try {
                        cursor.close();
                        return arrayList;
                    } catch (Exception e) {
                        return arrayList;
                    }
                } else if (cursor == null) {
                    return null;
                } else {
                    try {
                        cursor.close();
                        return null;
                    } catch (Exception e2) {
                        return null;
                    }
                }
            } catch (Exception e3) {
                if (cursor == null) {
                    return null;
                }
                try {
                    cursor.close();
                    return null;
                } catch (Exception e4) {
                    return null;
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e5) {
                    }
                }
                throw th;
            }
        } catch (Exception e6) {
            return null;
        }
    }
}
