// Stand-in for Fetch2's Fetch: queues downloads, one shared instance.
package fetcher;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.fetch.FetchImpl;

import observer.FetchCallback;
import observer.FetchListener;

public interface FetchManager {

    /** Tells onEnqueued the queued request, or onError an Error if a download of its id runs already. */
    void enqueue(Request request, FetchCallback onEnqueued, FetchCallback onError);

    void removeObserver(int id, FetchListener<Download> observer);

    /** Stops the running downloads; they report nothing more. */
    void cancelAll();

    /** Cancels everything and lets go of the observers; the instance takes no more requests. */
    void close();

    final class Provider {

        private static FetchImpl instance;

        private Provider() {
        }

        /** The shared instance; a new one once it is closed. */
        public static synchronized FetchManager getDefaultInstance() {
            // No configuration is needed here; Fetch2 throws until a default configuration is set.
            if (instance == null || instance.isClosed()) {
                instance = new FetchImpl();
            }
            return instance;
        }
    }
}
