// Stand-in for ExoPlayer's AnalyticsListener (not served under this name).
package analytics;

import source.LoadData;

public interface PlaybackAnalytics {

    final class Moment {
    }

    void onMediaLoad(Moment moment, LoadData loadData);
}
