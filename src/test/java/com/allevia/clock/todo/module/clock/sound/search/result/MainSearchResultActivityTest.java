package com.allevia.clock.todo.module.clock.sound.search.result;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import alarmclock.note.clock.droom.R;

@RunWith(RobolectricTestRunner.class)
public class MainSearchResultActivityTest {

    private HttpServer server;

    private void serve(final String searchBody, final String recommendBody) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = (path.endsWith("/search") ? searchBody : recommendBody).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private MainSearchResultActivity search(String keyword) {
        Intent intent = new Intent().putExtra("keyWord", keyword);
        return Robolectric.buildActivity(MainSearchResultActivity.class, intent).setup().get();
    }

    private void waitFor(RecyclerView list, int count) {
        long end = System.currentTimeMillis() + 5000;
        while (list.getAdapter().getItemCount() < count && System.currentTimeMillis() < end) {
            SystemClock.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void resultsOfTheKeywordAreListed() throws Exception {
        serve("{\"result\":0,\"tracks\":[{\"name\":\"Morning Bell\"},{\"name\":\"Bell Tower\"}]}", "{\"result\":0,\"tracks\":[]}");
        MainSearchResultActivity activity = search("bell");

        RecyclerView results = activity.findViewById(R.id.mRecyclerView);
        waitFor(results, 2);
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llResultData).getVisibility());
        assertEquals("bell", ((TextView) activity.findViewById(R.id.editSearch)).getText().toString());
    }

    @Test
    public void noMatchShowsRecommendations() throws Exception {
        serve("{\"result\":0,\"tracks\":[]}", "{\"result\":0,\"tracks\":[{\"name\":\"Birds\"}]}");
        MainSearchResultActivity activity = search("zzz");

        RecyclerView recommended = activity.findViewById(R.id.rvRec);
        waitFor(recommended, 1);
        assertEquals(1, recommended.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llRec).getVisibility());
    }
}
