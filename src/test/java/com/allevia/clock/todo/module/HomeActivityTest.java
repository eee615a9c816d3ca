/*
 * Checks that HomeActivity is the app's launch screen, that its tabs switch, and that extras on
 * the launching intent set the "weatherAlertClicked" preference. The first test opens the screen
 * from the package's launch intent with the clock tab selected, then clicks the weather tab and
 * expects currentTab and selection to move while the preference stays false. The second opens with
 * FROM and WEATHER_ALERT_FROM set to 1 and a reason, and expects the preference to be true.
 */
package com.allevia.clock.todo.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import settings.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensHomeWithItsTabs() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        assertTrue(home.binding.tabClock.isSelected());
        assertEquals(HomeActivity.TAB_CLOCK, home.currentTab);

        home.binding.tabWeather.performClick();
        assertEquals(HomeActivity.TAB_WEATHER, home.currentTab);
        assertTrue(home.binding.tabWeather.isSelected());
        assertFalse(home.binding.tabClock.isSelected());
        // Read with false as default, so an unset preference passes; switching tabs alone does not
        // record the click.
        assertFalse(new PreferenceHelper(context).booleanPref("weatherAlertClicked", false).get());
    }

    @Test
    public void openingFromTheWeatherAlertRecordsTheClick() {
        Intent intent = new Intent(context, HomeActivity.class)
                .putExtra("FROM", 1).putExtra("WEATHER_ALERT_FROM", 1).putExtra("WEATHER_ALERT_REASON", "weather");
        Robolectric.buildActivity(HomeActivity.class, intent).setup();
        assertTrue(new PreferenceHelper(context).booleanPref("weatherAlertClicked", false).get());
    }
}
