// Stand-in for ExoPlayer's AnalyticsListener.
package analytics;

import source.MediaLoadData;

public interface AnalyticsListener {

    /**
     * Empty here, unlike ExoPlayer's EventTime, which carries the event's timeline and times.
     */
    final class EventTime {
    }

    void onMediaLoad(EventTime eventTime, MediaLoadData mediaLoadData);
}
