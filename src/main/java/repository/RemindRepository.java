/*
 * Reads and writes reminders through the content provider at REMIND_URI. Each row holds an id
 * column and the RemindBean serialized to JSON with Gson. Reads parse that JSON back into beans,
 * and writes build both columns through values. Each query closes its cursor with
 * try-with-resources, including on the early return in get.
 */
package repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.database.entity.RemindEntityDao;
import com.allevia.clock.todo.module.remind.bean.RemindBean;
import com.google.gson.Gson;

import java.util.ArrayList;

import provider.AlarmContract;

/** The stored reminders: one row each, the bean as JSON. */
public class RemindRepository {

    public static ArrayList<RemindBean> getAllReminders() {
        ArrayList<RemindBean> reminders = new ArrayList<>();
        Gson gson = new Gson();
        try (Cursor cursor = AlarmClockApplication.getInstance().getContentResolver().query(AlarmContract.REMIND_URI, null, null, null, null)) {
            // A null cursor yields an empty list. Rows whose JSON column is empty are skipped
            // instead of parsed.
            while (cursor != null && cursor.moveToNext()) {
                String json = cursor.getString(cursor.getColumnIndex(RemindEntityDao.Properties.Remind.columnName));
                if (!TextUtils.isEmpty(json)) {
                    reminders.add(gson.fromJson(json, RemindBean.class));
                }
            }
        }
        return reminders;
    }

    /** The stored reminder with this id, or null. */
    public static RemindBean get(String id) {
        try (Cursor cursor = AlarmClockApplication.getInstance().getContentResolver().query(AlarmContract.REMIND_URI, null,
                RemindEntityDao.Properties.Id.columnName + " = ?", new String[]{id}, null)) {
            // Only the first matching row is parsed; any further rows with the same id are
            // ignored.
            if (cursor != null && cursor.moveToFirst()) {
                return new Gson().fromJson(cursor.getString(cursor.getColumnIndex(RemindEntityDao.Properties.Remind.columnName)), RemindBean.class);
            }
        }
        return null;
    }

    public static boolean insert(RemindBean remind) {
        // A null Uri from the provider means the insert failed, so the result is false.
        return AlarmClockApplication.getInstance().getContentResolver().insert(AlarmContract.REMIND_URI, values(remind)) != null;
    }

    public static boolean delete(RemindBean remind) {
        // Matches on the id column alone, so true means at least one row with remind.id was
        // removed.
        return AlarmClockApplication.getInstance().getContentResolver().delete(AlarmContract.REMIND_URI,
                RemindEntityDao.Properties.Id.columnName + " = ?", new String[]{remind.id}) > 0;
    }

    /**
     * Shared by insert and update so both write the id and the full JSON in the shape that get and
     * getAllReminders read back.
     */
    private static ContentValues values(RemindBean remind) {
        ContentValues values = new ContentValues();
        values.put(RemindEntityDao.Properties.Id.columnName, remind.id);
        values.put(RemindEntityDao.Properties.Remind.columnName, new Gson().toJson(remind));
        return values;
    }

    /** Writes the bean over its stored row; true when a row changed. */
    public static boolean update(RemindBean remind) {
        return AlarmClockApplication.getInstance().getContentResolver().update(AlarmContract.REMIND_URI, values(remind), null, null) > 0;
    }
}
