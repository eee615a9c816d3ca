/*
 * Checks the permission screens by setting what the Robolectric shadows report as granted, then
 * reading which layout each row sits in. The guide test saves an alarm to open the guide and
 * follows its button to the overlay settings. Once overlays are allowed, it expects the guide to
 * finish and post one PermissionGrantedEvent, which this class collects from EventBus while
 * registered. The other tests check the full permission page's granted and missing lists, and the
 * alarms tab banner that opens the clock permission page, which re-sorts its rows on resume.
 */
package com.allevia.clock.todo.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import alarmclock.note.clock.droom.R;
import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.module.HomeActivity;
import com.allevia.clock.todo.module.clock.ClockHomeFragment;
import events.PermissionGrantedEvent;
import scheduler.AlarmScheduler;

@RunWith(RobolectricTestRunner.class)
public class PermissionPagesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onEvent only while this object is registered on the default bus.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * EventBus's default posting-thread mode delivers an event posted during the guide's onResume
     * before that call returns.
     */
    @Subscribe
    public void onEvent(PermissionGrantedEvent event) {
        events.add(event);
    }

    private void grantBattery() {
        PowerManager powerManager = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        // The shadow reports battery optimisation as ignored for this package, so the battery row
        // counts as granted.
        Shadows.shadowOf(powerManager).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    @Test
    public void guideShowsTheFirstMissingPermissionAndClosesOnceAllAreGranted() {
        grantBattery();
        // With overlays denied, the float permission is the one left missing.
        ShadowSettings.setCanDrawOverlays(false);
        // Saving an alarm is what launches the guide here; Robolectric only records the start, so
        // the intent is built into the activity by hand.
        AlarmScheduler.onAlarmSaved(new Alarm());
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class, opened).setup().get();
        assertFalse(guide.isFinishing());
        // The title names the overlay permission, the first missing one.
        assertEquals(app.getString(R.string.permission_float_title), guide.binding.titleText.getText().toString());

        // The button asks for the overlay settings screen and expects a result back.
        guide.binding.actionButton.performClick();
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Shadows.shadowOf(guide).getNextStartedActivityForResult().intent.getAction());

        // Registered only around the resume so only this test's event is counted; unregistering in
        // finally keeps this object off the shared bus.
        EventBus.getDefault().register(this);
        try {
            ShadowSettings.setCanDrawOverlays(true);
            // Calling onResume directly acts as a return from settings: the guide checks again
            // and, with nothing missing, finishes.
            guide.onResume();
            assertTrue(guide.isFinishing());
            assertEquals(1, events.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void pageListsGrantedAndMissingRows() {
        grantBattery();
        ShadowSettings.setCanDrawOverlays(false);
        // Coarse location is granted and storage is not.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        // Granted rows sit under havePermissionLayout with their action view hidden, and missing
        // rows sit under noPermissionLayout with it shown.
        assertEquals(page.havePermissionLayout, page.batteryLayout.getParent());
        assertEquals(page.havePermissionLayout, page.locationLayout.getParent());
        assertEquals(View.INVISIBLE, page.batteryView.getVisibility());
        assertEquals(page.noPermissionLayout, page.floatLayout.getParent());
        assertEquals(page.noPermissionLayout, page.storageLayout.getParent());
        assertEquals(View.VISIBLE, page.storageView.getVisibility());

        page.storageView.performClick();
        // The shadow records the request that the tap on the missing storage row makes.
        assertTrue(Shadows.shadowOf(page).getLastRequestedPermission().requestedPermissions.length > 0);
    }

    @Test
    public void alarmsTabBannerOpensThePageWhereAGrantedPermissionMovesToTheGrantedList() {
        ShadowNotificationManager notifications = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Turning notifications off gives the alarms tab banner a missing permission to report.
        notifications.setNotificationsEnabled(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The cast expects the alarms tab to be the fragment in fragmentContainer right after
        // start.
        ClockHomeFragment tab = (ClockHomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(View.VISIBLE, tab.binding.permissionBanner.getVisibility());

        tab.binding.permissionBanner.performClick();
        // The banner's click is only recorded, and the recorded intent is used to build the clock
        // permission page.
        ActivityController<PermissionClockActivity> controller =
                Robolectric.buildActivity(PermissionClockActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup();
        PermissionClockActivity page = controller.get();
        assertEquals(page.noPermissionLayout, page.notificationLayout.getParent());

        notifications.setNotificationsEnabled(true);
        // Pause then resume acts as a return from settings; the notification row is expected to
        // move to the granted list.
        controller.pause().resume();
        assertEquals(page.havePermissionLayout, page.notificationLayout.getParent());
        assertEquals(View.INVISIBLE, page.notificationView.getVisibility());
    }
}
