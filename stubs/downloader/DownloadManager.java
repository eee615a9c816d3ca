// Stand-in for the HLS downloader's manager: fetches a playlist and its segments on a background thread.
package downloader;

import android.os.Handler;
import android.os.Looper;

import hls.HlsRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One download at a time. Every segment line of the playlist is fetched relative to it and saved in
 * the request's outputDir under its own name; the listener hears onStart, then onComplete or
 * onError on the main thread. A cancelled download reports nothing more.
 */
public class DownloadManager {

    public interface Listener {
        void onStart();

        void onComplete(HlsRequest request);

        void onError();
    }

    private static final int TIMEOUT_MILLIS = 15000;

    private static DownloadManager instance;

    public Listener listener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AtomicBoolean cancelled = new AtomicBoolean();

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void start(final HlsRequest request) {
        cancel();
        final Listener listener = this.listener;
        final AtomicBoolean cancelled = this.cancelled;
        listener.onStart();
        Thread thread = new Thread(() -> {
            Runnable outcome;
            try {
                save(request, cancelled);
                outcome = () -> listener.onComplete(request);
            } catch (IOException e) {
                outcome = listener::onError;
            }
            final Runnable report = outcome;
            mainHandler.post(() -> {
                if (!cancelled.get()) {
                    report.run();
                }
            });
        }, "hls-download");
        thread.setDaemon(true);
        thread.start();
    }

    public void cancel() {
        cancelled.set(true);
        cancelled = new AtomicBoolean();
    }

    private static void save(HlsRequest request, AtomicBoolean cancelled) throws IOException {
        URL playlist = new URL(request.url);
        for (String line : new String(get(playlist), StandardCharsets.UTF_8).split("\n")) {
            line = line.trim();
            if (!cancelled.get() && !line.isEmpty() && !line.startsWith("#")) {
                URL segment = new URL(playlist, line);
                Files.write(new File(request.outputDir, new File(segment.getPath()).getName()).toPath(), get(segment));
            }
        }
    }

    private static byte[] get(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }
}
