/*
 * Drives the weather alert receiver in Robolectric by sending it the broadcast its alarm carries.
 * Extra 1 is the night alert and extra 2 the morning one. The tests check the notification it
 * posts, the forecast it keeps in preferences and the next alarm it arms. Night alerts run against
 * the local stub server, and fireNight waits until tomorrow's forecast is stored. The morning
 * tests then either use that stored forecast with no server listening or fetch a fresh one.
 */
package com.allevia.clock.todo.module.weather.alert.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.allevia.clock.todo.module.HomeActivity;
import com.allevia.clock.todo.module.weather.bean.LocationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;

import location.LocationCache;
import server.LocalServer;
import server.StubServer;
import settings.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class WeatherAlertReceiverTest {

    /**
     * The tests that use this place expect the stub server's forecast of Snow, -5~-12°C; the
     * London call below gets a forecast that matches no alert rule.
     */
    private static final LocationBean MOSCOW = new LocationBean("Moscow", 55.7, 37.6);

    private final Application app = RuntimeEnvironment.getApplication();

    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Records what the app posts to manager, so tests can read a notification back by its id.
     */
    private final ShadowNotificationManager notifications = shadowOf(manager);

    /** The alarm's broadcast as the scheduler arms it, delivered to the app's receiver. */
    private void fire(int from) {
        // The explicit component delivers the intent straight to the receiver without going
        // through the alarm manager; the tests pass 1 for the night alert and 2 for the morning
        // one.
        app.sendBroadcast(new Intent(app, WeatherAlertReceiver.class).putExtra("WEATHER_ALERT_FROM", from));
        // In Robolectric's paused looper mode sendBroadcast only queues the delivery, so idling
        // the main looper is what runs onReceive before fire returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The night alert's fetch is counted as handled once weatherAlertTomorrowWeather holds a
     * non-empty value.
     */
    private boolean nightForecastStored() {
        return !new PreferenceHelper(app).preferences.getString("weatherAlertTomorrowWeather", "").isEmpty();
    }

    /** The night alert for the place, answered by the server: its forecast is stored and checked. */
    private void fireNight(LocationBean place) throws Exception {
        // Set first so the alert asks for this place's forecast.
        LocationCache.instance.setLocation(place);
        // LocalServer.start points the app's api_base_url setting at a fresh loopback port, so the
        // receiver's request reaches the stub.
        StubServer server = LocalServer.start();
        try {
            fire(1);
            // waitUntil pumps the main looper for up to five seconds and then returns even if
            // nothing was stored, so a missing answer shows up as a failed assertion in the
            // caller.
            LocalServer.waitUntil(this::nightForecastStored);
        } finally {
            // Stopped in finally so a failed wait does not leave the port held; the stored
            // forecast stays in preferences for the caller.
            server.stop();
        }
    }

    @Test
    public void aNightAlertWhoseRuleMatchesPostsTheForecastAndIsArmedAgain() throws Exception {
        // Enables the evening alert setting before firing; the re-armed alarm at hour 20 is
        // checked at the end of this test.
        new PreferenceHelper(app).booleanPref("isWeatherAlert8Pm", false).set(true);
        fireNight(MOSCOW);
        // 10008 is the id the weather notification is read under here and in both morning tests.
        Notification posted = notifications.getNotification(10008);
        assertEquals("Tomorrow's weather: Snow, -5~-12°C", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Sending the content intent acts as a tap; idling lets Robolectric record the activity it
        // starts.
        posted.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
        // FROM 1 matches the extra the night alert was fired with.
        assertEquals(1, opened.getIntExtra("FROM", 0));
        // Building HomeActivity from that intent checks that it opens on the weather tab.
        assertEquals(HomeActivity.TAB_WEATHER, Robolectric.buildActivity(HomeActivity.class, opened).setup().get().currentTab);

        Calendar next = Calendar.getInstance();
        // peekNextScheduledAlarm gives the earliest pending alarm; hour 20 shows the night alert
        // was armed again after firing.
        next.setTimeInMillis(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().triggerAtTime);
        assertEquals(20, next.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void aNightAlertWhoseRulesDoNotMatchPostsNothing() throws Exception {
        fireNight(new LocationBean("London", 51.5, -0.1));
        // The forecast is still stored when no rule matches; only the notification is left out.
        assertTrue(nightForecastStored());
        assertEquals(0, notifications.size());
    }

    @Test
    public void aMorningAlertWithTheServerDownSendsTheForecastStoredAtNight() throws Exception {
        fireNight(MOSCOW);
        // Clears the night notification so the wait below can only end on the morning one.
        manager.cancelAll();
        // fireNight stopped the server but left api_base_url on its port, so the morning request
        // finds nothing listening.
        fire(2);
        LocalServer.waitUntil(() -> notifications.size() > 0);
        // The forecast stored at night as tomorrow's is shown as today's, and
        // weatherAlertTodayWeather is expected to stay empty.
        assertEquals("Today's weather: Snow, -5~-12°C", notifications.getNotification(10008).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("", new PreferenceHelper(app).preferences.getString("weatherAlertTodayWeather", ""));
    }

    @Test
    public void aMorningAlertWithTheServerAnsweringSendsTodaysFreshForecast() throws Exception {
        LocationCache.instance.setLocation(MOSCOW);
        StubServer server = LocalServer.start();
        try {
            fire(2);
            LocalServer.waitUntil(() -> notifications.size() > 0);
        } finally {
            server.stop();
        }
        // A live server answers Clouds, 4~-2°C, unlike the stored night forecast, which tells a
        // fresh fetch apart from the stored one.
        assertEquals("Today's weather: Clouds, 4~-2°C", notifications.getNotification(10008).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
