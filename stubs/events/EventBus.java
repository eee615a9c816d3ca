// Stand-in for ExoPlayer's EventDispatcher.
package events;

import media.ListenerGroup;

public final class EventBus {

    /** An event sent to each listener. */
    public interface Handler extends ListenerGroup.Event {
    }
}
