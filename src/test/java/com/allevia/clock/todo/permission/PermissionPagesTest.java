package com.allevia.clock.todo.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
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
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import alarmclock.note.clock.droom.R;
import events.PermissionGrantedEvent;

@RunWith(RobolectricTestRunner.class)
public class PermissionPagesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(PermissionGrantedEvent event) {
        events.add(event);
    }

    private void grantBattery() {
        PowerManager powerManager = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        Shadows.shadowOf(powerManager).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    @Test
    public void guideShowsTheFirstMissingPermissionAndClosesOnceAllAreGranted() {
        grantBattery();
        ShadowSettings.setCanDrawOverlays(false);
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class).setup().get();
        assertFalse(guide.isFinishing());
        assertEquals(app.getString(R.string.permission_float_title), guide.binding.titleText.getText().toString());

        guide.binding.actionButton.performClick();
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Shadows.shadowOf(guide).getNextStartedActivityForResult().intent.getAction());

        EventBus.getDefault().register(this);
        try {
            ShadowSettings.setCanDrawOverlays(true);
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
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        assertEquals(page.havePermissionLayout, page.batteryLayout.getParent());
        assertEquals(page.havePermissionLayout, page.locationLayout.getParent());
        assertEquals(View.INVISIBLE, page.batteryView.getVisibility());
        assertEquals(page.noPermissionLayout, page.floatLayout.getParent());
        assertEquals(page.noPermissionLayout, page.storageLayout.getParent());
        assertEquals(View.VISIBLE, page.storageView.getVisibility());

        page.storageView.performClick();
        assertTrue(Shadows.shadowOf(page).getLastRequestedPermission().requestedPermissions.length > 0);
    }
}
