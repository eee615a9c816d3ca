package server;

import android.os.SystemClock;

import com.allevia.clock.todo.AlarmClockApplication;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * The stand-in server at the address the app reads, and waiting for its answers on the main thread.
 */
public final class LocalServer {

    private LocalServer() {
    }

    /** Starts the server on a free loopback port and points the app's api_base_url setting at it. */
    public static StubServer start() throws IOException {
        // Port 0 lets the system choose a free port.
        StubServer server = StubServer.start(0);
        // The app reads its base URL from this setting; commit writes it before returning.
        AlarmClockApplication.getSettings().preferences.edit()
                .putString("api_base_url", "http://127.0.0.1:" + server.port() + "/").commit();
        return server;
    }

    /** Points the app's setting at a loopback port where no server answers. */
    public static void down() throws IOException {
        // The port was just freed, so connections to it are refused unless something else takes
        // it.
        start().stop();
    }

    /** The server started before each test and stopped after it, as a test's rule. */
    public static final class Running extends ExternalResource {

        public StubServer server;

        @Override
        protected void before() throws IOException {
            server = start();
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** Runs the main thread's tasks until the condition holds, for at most five seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        // Returns without failing after five seconds, leaving the caller's next assert to report
        // it; results other threads post run only when the main looper is idled.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            SystemClock.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
