// Stand-in for Fetch2's FetchImpl: an HTTP GET into the request's file on a background thread, reported on the main thread.
package com.tonyodev.fetch2.fetch;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import fetcher.FetchManager;
import observer.FetchCallback;
import observer.FetchListener;

/**
 * Called from the main thread. Observers hear DOWNLOADING with the progress, then COMPLETED, or
 * FAILED on any error or an answer other than 2xx; a cancelled download reports nothing more.
 */
public class FetchImpl implements FetchManager {

    private static final int TIMEOUT_MILLIS = 15000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, List<FetchListener<Download>>> observers = new HashMap<>();
    /**
     * Downloads live only in this map, so they are gone once the process ends; Fetch2 records them
     * in its Room database.
     */
    private final Map<Integer, AtomicBoolean> running = new HashMap<>();
    private boolean closed;

    @SafeVarargs
    public final void attachFetchObserversForDownload(int id, FetchListener<Download>... listeners) {
        observers.computeIfAbsent(id, key -> new ArrayList<>()).addAll(Arrays.asList(listeners));
    }

    @Override
    public void enqueue(final Request request, final FetchCallback onEnqueued, final FetchCallback onError) {
        if (closed) {
            // Fetch2 throws its own FetchException for a closed instance, not
            // IllegalStateException.
            throw new IllegalStateException("Fetch is closed");
        }
        if (running.containsKey(request.getId())) {
            mainHandler.post(() -> onError.call(Error.REQUEST_ALREADY_EXIST));
            return;
        }
        final AtomicBoolean cancelled = new AtomicBoolean();
        running.put(request.getId(), cancelled);
        mainHandler.post(() -> onEnqueued.call(request));
        Thread thread = new Thread(() -> download(request, cancelled), "fetch-" + request.getId());
        thread.setDaemon(true);
        thread.start();
    }

    private void download(Request request, AtomicBoolean cancelled) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLengthLong();
            File file = new File(request.getFile()).getAbsoluteFile();
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int progress = -1;
                int read;
                while (!cancelled.get() && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int now = total > 0 ? (int) (done * 100 / total) : 0;
                    if (now != progress) {
                        progress = now;
                        report(request.getId(), cancelled, Status.DOWNLOADING, progress);
                    }
                }
            }
            report(request.getId(), cancelled, Status.COMPLETED, 100);
        } catch (Exception e) {
            report(request.getId(), cancelled, Status.FAILED, 0);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void report(final int id, final AtomicBoolean cancelled, final Status status, final int progress) {
        mainHandler.post(() -> {
            if (cancelled.get()) {
                return;
            }
            if (status != Status.DOWNLOADING) {
                running.remove(id);
            }
            Download download = new Download(id, status, progress);
            for (FetchListener<Download> observer : new ArrayList<>(observers.getOrDefault(id, Collections.emptyList()))) {
                observer.onChanged(download);
            }
        });
    }

    @Override
    public void removeObserver(int id, FetchListener<Download> observer) {
        List<FetchListener<Download>> list = observers.get(id);
        if (list != null) {
            list.remove(observer);
        }
    }

    /**
     * Cancelled downloads are dropped silently here; Fetch2 marks them CANCELLED and tells its
     * listeners.
     */
    @Override
    public void cancelAll() {
        for (AtomicBoolean cancelled : running.values()) {
            cancelled.set(true);
        }
        running.clear();
    }

    @Override
    public void close() {
        cancelAll();
        observers.clear();
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
