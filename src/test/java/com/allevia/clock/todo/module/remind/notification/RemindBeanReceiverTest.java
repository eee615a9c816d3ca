package com.allevia.clock.todo.module.remind.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;

import com.allevia.clock.todo.database.entity.RemindEntityDao;
import com.allevia.clock.todo.module.remind.RemindSlideOnScreenDismissActivity;
import com.allevia.clock.todo.module.remind.bean.RemindBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import provider.AlarmContract;

@RunWith(RobolectricTestRunner.class)
public class RemindBeanReceiverTest {

    @Test
    public void storedReminderOpensTheSlideScreenAndRingsUntilSlidOff() {
        RemindBean stored = new RemindBean();
        stored.id = "r1";
        stored.opened = 1;
        stored.notificationType = 1;
        stored.title = "Water";
        stored.remindTime = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put(RemindEntityDao.Properties.Id.columnName, stored.id);
        values.put(RemindEntityDao.Properties.Remind.columnName, new Gson().toJson(stored));
        Application app = RuntimeEnvironment.getApplication();
        app.getContentResolver().insert(AlarmContract.REMIND_URI, values);

        Intent broadcast = new Intent().setData(Uri.parse("content://com.allevia.clock.todo/remind/r1"));
        new RemindBeanReceiver().onReceive(app, broadcast);

        ShadowApplication shadowApp = shadowOf(app);
        Intent screen = shadowApp.getNextStartedActivity();
        assertEquals(RemindSlideOnScreenDismissActivity.class.getName(), screen.getComponent().getClassName());
        Intent service = shadowApp.getNextStartedService();
        assertEquals("Water", ((RemindBean) service.getParcelableExtra("REMIND")).title);

        RemindSlideOnScreenDismissActivity activity = Robolectric.buildActivity(RemindSlideOnScreenDismissActivity.class, screen).setup().get();
        activity.lockListener.onSlideUnlocked();
        assertEquals(RemindDismissService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        assertEquals(true, activity.isFinishing());
    }
}
