// Stand-in for ExoPlayer's EventDispatcher.
package events;

import com.google.android.exoplayer2.util.ListenerSet;

public final class EventDispatcher {

    /** An event sent to each listener. */
    public interface Event extends ListenerSet.Event {
    }
}
