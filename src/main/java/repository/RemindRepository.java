package repository;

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
            while (cursor != null && cursor.moveToNext()) {
                String json = cursor.getString(cursor.getColumnIndex(RemindEntityDao.Properties.Remind.columnName));
                if (!TextUtils.isEmpty(json)) {
                    reminders.add(gson.fromJson(json, RemindBean.class));
                }
            }
        }
        return reminders;
    }

    /** Writes the bean over its stored row; true when a row changed. */
    public static boolean update(RemindBean remind) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(RemindEntityDao.Properties.Id.columnName, remind.id);
        values.put(RemindEntityDao.Properties.Remind.columnName, new Gson().toJson(remind));
        return AlarmClockApplication.getInstance().getContentResolver().update(AlarmContract.REMIND_URI, values, null, null) > 0;
    }
}
