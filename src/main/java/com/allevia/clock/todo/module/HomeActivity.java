/*
 * After BaseActivity binds the layout, initData chooses the first tab and initListeners wires each
 * tab view to showTab. showTab marks the chosen tab view selected, records currentTab, builds a
 * fresh page for it and swaps it into the container at once. Results of screens started from this
 * activity are passed on to whichever page the container then holds.
 */
package com.allevia.clock.todo.module;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.allevia.clock.todo.base.activity.BaseActivity;
import com.allevia.clock.todo.module.clock.ClockHomeFragment;
import com.allevia.clock.todo.module.weather.WeatherFragment;
import com.allevia.clock.todo.module.notes.NotesHomeFragment;
import com.allevia.clock.todo.module.remind.RemindHomeFragmentV2;

import alarmclock.note.clock.droom.R;
import app.databinding.ActivityHomeBinding;
import settings.PreferenceHelper;
import util.AppLog;

/**
 * The launcher: a bar of four tabs (alarms, reminders, notes, weather) over the container that
 * shows the chosen tab's page.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    /**
     * These values double as positions in the array built by tabs(), so the two orders must stay
     * the same.
     */
    public static final int TAB_CLOCK = 0;
    public static final int TAB_REMIND = 1;
    public static final int TAB_NOTES = 2;
    public static final int TAB_WEATHER = 3;

    /**
     * Stays -1 until the first showTab call.
     */
    public int currentTab = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initData() {
        // Opened from a weather alert notification: the morning alert is then not sent again, and
        // the weather tab shows.
        boolean fromWeatherAlert = getIntent().getIntExtra("FROM", 0) == 1;
        if (fromWeatherAlert) {
            // The flag is kept through PreferenceHelper, so it persists after this screen closes.
            new PreferenceHelper(this).booleanPref("weatherAlertClicked", false).set(true);
            AppLog.debug("weather alert clicked, from = " + getIntent().getIntExtra("WEATHER_ALERT_FROM", 0)
                    + ", reason = " + getIntent().getStringExtra("WEATHER_ALERT_REASON"));
        }
        showTab(fromWeatherAlert ? TAB_WEATHER : TAB_CLOCK);
    }

    @Override
    public void initListeners() {
        // The loop index serves as the tab value, which holds only while tabs() lists the views in
        // TAB order.
        View[] tabs = tabs();
        for (int i = 0; i < tabs.length; i++) {
            final int tab = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(tab);
                }
            });
        }
    }

    private View[] tabs() {
        return new View[]{binding.tabClock, binding.tabRemind, binding.tabNotes, binding.tabWeather};
    }

    public void showTab(int tab) {
        View[] tabs = tabs();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == tab);
        }
        currentTab = tab;
        // A new page is built on every call, so tapping the tab already shown reloads it; an
        // unknown value still updates the selection and currentTab but leaves the old page in
        // place.
        Fragment fragment = createTab(tab);
        if (fragment != null) {
            // commitNow applies the swap before returning, so the container already holds the new
            // page when showTab ends.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow();
        }
    }

    private Fragment createTab(int tab) {
        switch (tab) {
            case TAB_CLOCK:
                return new ClockHomeFragment();
            case TAB_WEATHER:
                return new WeatherFragment();
            case TAB_NOTES:
                return new NotesHomeFragment();
            case TAB_REMIND:
                return new RemindHomeFragmentV2();
            default:
                return null;
        }
    }

    /** A tab that starts a screen from this activity gets the screen's result. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment != null) {
            // Only the page in the container at that moment receives the result.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
