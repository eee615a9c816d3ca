package server;

import alarmclock.note.clock.droom.R;

import android.net.Uri;
import android.os.SystemClock;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * The stand-in server at the address the app reads, and waiting for its answers on the main thread.
 */
public final class LocalServer {

    private LocalServer() {
    }

    public static StubServer start() throws IOException {
        return StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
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
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            SystemClock.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
