/*
 * Robolectric tests of the weather tab against a local stub server from LocalServer. They cover
 * searching for and picking a city, recovering through the refresh link after the server was down,
 * and showing °F after that unit is picked on ChangeFcActivity. Loads finish after the request
 * returns, so the tests wait with LocalServer.waitUntil on the fragment's state or the list's size
 * instead of asserting at once. Each server started is stopped in finally.
 */
package com.allevia.clock.todo.module.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.note.clock.droom.R;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allevia.clock.todo.module.HomeActivity;
import com.allevia.clock.todo.module.SearchCityActivity;
import com.allevia.clock.todo.module.weather.bean.LocationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import location.LocationCache;
import server.LocalServer;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {

    /**
     * Clicking the weather tab puts WeatherFragment in the home screen's container, where it is
     * read back from the fragment manager.
     */
    private static WeatherFragment openTab(ActivityController<HomeActivity> home) {
        home.get().binding.tabWeather.performClick();
        return (WeatherFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static String text(WeatherFragment tab, int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void theTabShowsTheForecastOfTheCityChosenInTheSearch() throws Exception {
        StubServer server = LocalServer.start();
        try {
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
            WeatherFragment tab = openTab(home);
            // With no city chosen yet, the bar invites adding one and the fail view shows.
            assertEquals("Add city", tab.binding.cityBar.cityName.getText().toString());
            assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.weatherFail).getVisibility());

            tab.binding.cityBar.cityName.performClick();
            Intent search = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(SearchCityActivity.class.getName(), search.getComponent().getClassName());
            SearchCityActivity screen = Robolectric.buildActivity(SearchCityActivity.class, search).setup().get();
            // The query is sent only on the icon click, and the stub answers "mosc" with one city.
            screen.binding.searchEdit.setText("mosc");
            screen.binding.searchIcon.performClick();
            RecyclerView list = screen.binding.recyclerView;
            LocalServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
            assertEquals(1, list.getAdapter().getItemCount());
            // The list is measured and laid out by hand so its first row exists as a child view.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, 800);
            assertEquals("Moscow, RU", ((TextView) list.getChildAt(0)).getText().toString());
            list.getChildAt(0).performClick();
            assertTrue(screen.isFinishing());

            // Pausing and resuming the home screen stands in for returning from the search screen.
            // The tab then loads the chosen city and reaches STATE_SUCCESS.
            home.pause().resume();
            LocalServer.waitUntil(() -> tab.state == WeatherFragment.STATE_SUCCESS);
            assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.weatherContent).getVisibility());
            assertEquals("Moscow", tab.binding.cityBar.cityName.getText().toString());
            assertEquals("Clouds", text(tab, R.id.tvWeatherDetail));
            assertEquals("4~-2°C", text(tab, R.id.tvWeatherDetail2));
        } finally {
            server.stop();
        }
    }

    @Test
    public void withTheServerDownTheFailViewRefreshesOnceItIsUp() throws Exception {
        // With the server down and London placed in the location cache, the tab tries to load at
        // once and ends in STATE_FAIL while still naming the city.
        LocalServer.down();
        LocationCache.instance.setLocation(new LocationBean("London", 51.5, -0.1));
        WeatherFragment tab = openTab(Robolectric.buildActivity(HomeActivity.class).setup());
        LocalServer.waitUntil(() -> tab.state == WeatherFragment.STATE_FAIL);
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.weatherFail).getVisibility());
        assertEquals("The weather could not be loaded", text(tab, R.id.tvWeatherFailTip));
        assertEquals("London", tab.binding.cityBar.cityName.getText().toString());

        // Once the server is up, the refresh link alone reloads the forecast and hides the fail
        // view.
        StubServer server = LocalServer.start();
        try {
            tab.getView().findViewById(R.id.tvRefresh).performClick();
            LocalServer.waitUntil(() -> tab.state == WeatherFragment.STATE_SUCCESS);
            assertEquals(View.GONE, tab.getView().findViewById(R.id.weatherFail).getVisibility());
            assertEquals("Rain", text(tab, R.id.tvWeatherDetail));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theUnitChosenOnItsScreenIsShown() throws Exception {
        ChangeFcActivity unit = Robolectric.buildActivity(ChangeFcActivity.class).setup().get();
        // Celsius is checked by default, and checking Fahrenheit unchecks it.
        assertTrue(unit.binding.mCheckC.isChecked());
        unit.binding.mCheckF.performClick();
        assertFalse(unit.binding.mCheckC.isChecked());

        // The unit picked on ChangeFcActivity before the tab opens is the one the tab's forecast
        // uses, shown in °F.
        LocationCache.instance.setLocation(new LocationBean("London", 51.5, -0.1));
        StubServer server = LocalServer.start();
        try {
            WeatherFragment tab = openTab(Robolectric.buildActivity(HomeActivity.class).setup());
            LocalServer.waitUntil(() -> tab.state == WeatherFragment.STATE_SUCCESS);
            assertEquals("59~46°F", text(tab, R.id.tvWeatherDetail2));
        } finally {
            server.stop();
        }
    }
}
