/*
 * Searches for a city name that matches nothing and checks that the search screen shows its
 * failure view and hides the result list. The LocalServer.Running rule keeps the server up for the
 * test, and waitUntil waits for the search reply before the checks.
 */
package com.allevia.clock.todo.module;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class SearchCityActivityTest {

    @Rule
    public final LocalServer.Running server = new LocalServer.Running();

    @Test
    public void aSearchWithNoMatchShowsTheEmptyResult() {
        SearchCityActivity screen = Robolectric.buildActivity(SearchCityActivity.class).setup().get();
        // Setting the text alone does not search; the search runs when the search icon is clicked.
        screen.binding.searchEdit.setText("atlantis");
        screen.binding.searchIcon.performClick();
        LocalServer.waitUntil(() -> screen.binding.failureView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.binding.failureView.getVisibility());
        assertEquals(View.GONE, screen.binding.recyclerView.getVisibility());
    }
}
