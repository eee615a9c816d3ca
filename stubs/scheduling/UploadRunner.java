// Stand-in for Firebase datatransport's Uploader.
package scheduling;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import runtime.DeliveryContext;

public final class UploadRunner {

    public interface EventLog {

        Iterable loadBatch(DeliveryContext context);

        void recordBatch(Iterable events);
    }

    public interface HealthMetrics {

        void recordDropped(long count, LogEventDropped.Reason reason, String logSource);
    }

    public EventLog eventStore;

    public HealthMetrics metrics;
}
