// Stand-in for ExoPlayer's AnalyticsListener.
package analytics;

import source.LoadData;

public interface PlaybackAnalytics {

    final class Moment {
    }

    void onMediaLoad(Moment moment, LoadData loadData);
}
